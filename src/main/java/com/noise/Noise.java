// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.noise;

public class Noise extends com.ralvonex.GuardHub {
}
