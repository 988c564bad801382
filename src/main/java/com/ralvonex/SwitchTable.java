// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.ralvonex;

public class SwitchTable extends GuardHub {
}
