// Stand-in for the MagicWindow MLink deep-link SDK (cn.veltelio, not served): no SDK server is
// asked; initSDK only keeps the configuration.
package cn.veltelio;

public class VelteLioSDK {
    static MWConfiguration configuration;

    public static void initSDK(MWConfiguration config) {
        configuration = config;
    }
}
