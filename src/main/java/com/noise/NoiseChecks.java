// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.noise;

public class NoiseChecks extends com.ralvonex.GuardHub {
}
