package com.zenvetia.core.greendao.entity;

/**
 * One server config entry of core/config ({"configKey":..,"configValue":..}), read by
 * CouponsConfigManager through Gson.
 */
public class CouponsConfigEntity {
    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
