// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.filler;

public class FillerRoutines extends com.ralvonex.GuardHub {
}
