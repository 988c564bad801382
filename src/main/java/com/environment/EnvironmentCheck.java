// Guard check under the name its callers use (see com.ralvonex.GuardHub).
package com.environment;

public class EnvironmentCheck extends com.ralvonex.GuardHub {
}
