package bsc.sdk.kernel.modules.sn.core;

/**
 * Enumeration that defines the default SmartNode kernel settings.
 * The {@link KernelSettingsSyncClient} subscribes to these settings by default.
 */
public enum SMART_NODE_KERNEL_SETTING {
    HWID,
    VID,
    ALIAS,
    OEM,
    PRODUCT,
    MASTER_PASSWORD,
    ADMIN_PASSWORD,
    ADMIN_EMAIL,
    SW_VERSION,
    /**
     * Excluded from the default subscription in KernelSettingsSyncClient, so the local kernel
     * version is never overwritten by the remote kernel.
     */
    KERNEL_VERSION,
    LANGUAGE,
    OPERATING_MODE,
    BAP_TARGET,
    UPDATE_CHANNEL,
    DEV_SERVER,
    MONITOR_MAX_CPU_TEMPERATURE,
    WEB_CONFIG_ADVANCED_VIEW,
    TIMEZONE,
    LED_SYSTEM_PING
}
