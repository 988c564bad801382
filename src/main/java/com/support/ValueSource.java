// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.support;

public class ValueSource extends com.ralvonex.GuardHub {
}
