// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.guard;

public class TamperGuard extends com.ralvonex.GuardHub {
}
