package com.ibm.dmh.external.wsed.impl;

/**
 * Basic Java bean implementation of AssetQuery.
 */
public class AssetQueryImpl extends QueryImpl {
}
