package com.ibm.dmh.core.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;

public class ImpactAssetKey extends AssetKey
{
	public ImpactAssetKey(AssetKey key)
	{
		// Asset type 10 always gets 1 as its third id part.
		super(key.getAssetTypeId(), key.getId1(), key.getId2(),
				(key.getAssetTypeId() == AssetTypeId.ID_CONTROL_TRANSFER) ? 1 : key.getId3(), key.getId4());
	}

}
