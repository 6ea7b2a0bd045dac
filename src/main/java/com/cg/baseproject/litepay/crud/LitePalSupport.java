package com.cg.baseproject.litepay.crud;

/**
 * Base of the models that are kept in the {@link com.cg.baseproject.litepay.LitePal} database.
 */
public class LitePalSupport {
}
