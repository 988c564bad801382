// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.runtime;

public class RuntimeState extends com.ralvonex.GuardHub {
}
