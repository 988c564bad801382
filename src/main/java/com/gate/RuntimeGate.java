// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.gate;

public class RuntimeGate extends com.ralvonex.GuardHub {
}
