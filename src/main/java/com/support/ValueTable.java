// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.support;

public class ValueTable extends com.ralvonex.GuardHub {
}
