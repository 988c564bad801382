// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.shared;

public class IntegrityCheck extends com.ralvonex.GuardHub {
}
