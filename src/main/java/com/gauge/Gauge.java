// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.gauge;

public class Gauge extends com.ralvonex.GuardHub {
}
