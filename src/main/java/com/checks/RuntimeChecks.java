// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.checks;

public class RuntimeChecks extends com.ralvonex.GuardHub {
}
