// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.guard;

public class RuntimeCheck extends com.ralvonex.GuardHub {
}
