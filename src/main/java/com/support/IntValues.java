// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.support;

public class IntValues extends com.ralvonex.GuardHub {
}
