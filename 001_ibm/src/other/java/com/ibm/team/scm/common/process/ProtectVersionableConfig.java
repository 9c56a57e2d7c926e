package com.ibm.team.scm.common.process;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.internal.process.PCD_asObject;
import com.ibm.team.scm.common.internal.process.PCD_defaultValue;
import com.ibm.team.scm.common.internal.process.PCD_mayBeNull;

import java.util.List;

public class ProtectVersionableConfig {
	
	/**
	 * Identifies a versionable by component id and item id, not by path.
	 */
	public static class VersionableLocation {
		/**
		 * The component containing the versionable.
		 */
		public UUID compId;
		/**
		 * The versionable item id.
		 */
		public UUID versionableId;
		/**
		 * The no-argument constructor leaves both ids null.
		 */
		public VersionableLocation() { }
		public VersionableLocation(IComponentHandle comp, IVersionableHandle versionable) {
			this.compId = comp.getItemId();
			this.versionableId = versionable.getItemId();
		}
	}

	public static class UiHints {
		/**
		 * The location to use in path resolution.
		 */
		public UUID pathResolutionLocation;
	}
	
	/**
	 * With PCD_asObject, maxBadVersionables defaults to 50 when not configured.
	 */
	@PCD_asObject
	public boolean allowMatching;
	
	/**
	 * Some hints to the UI for creating and extracting actions.
	 */
	@PCD_mayBeNull
	public UiHints uiHints;

	/**
	 * The maximum number of bad versionables to report.
	 */
	@PCD_asObject @PCD_defaultValue("50") 
	public int maxBadVersionables;
	
	/**
	 * The items.
	 */
	@PCD_mayBeNull
	public List<VersionableLocation> items;
		
}
