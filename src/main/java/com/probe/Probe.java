// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.probe;

public class Probe extends com.ralvonex.GuardHub {
}
