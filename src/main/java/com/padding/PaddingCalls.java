// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.padding;

public class PaddingCalls extends com.ralvonex.GuardHub {
}
