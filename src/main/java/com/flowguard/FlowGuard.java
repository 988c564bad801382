// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.flowguard;

public class FlowGuard extends com.ralvonex.GuardHub {
}
