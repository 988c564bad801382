// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.support;

public class OpaqueChecks extends com.ralvonex.GuardHub {
}
