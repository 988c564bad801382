// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.integrity;

public class IntegrityGuard extends com.ralvonex.GuardHub {
}
