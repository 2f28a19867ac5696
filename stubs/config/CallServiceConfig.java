// Stand-in for Stream Video's CallServiceConfig (renamed).
package config;

public class CallServiceConfig {
    public boolean enabled;
}
