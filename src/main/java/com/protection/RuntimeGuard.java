// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.protection;

public class RuntimeGuard extends com.ralvonex.GuardHub {
}
