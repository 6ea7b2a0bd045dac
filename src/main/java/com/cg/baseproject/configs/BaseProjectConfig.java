package com.cg.baseproject.configs;

/**
 * Base of the app's configuration ({@link com.cg.baseproject.model.AppConfig}).
 */
public class BaseProjectConfig {
}
