// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.runtime;

public class GuardCheck extends com.ralvonex.GuardHub {
}
