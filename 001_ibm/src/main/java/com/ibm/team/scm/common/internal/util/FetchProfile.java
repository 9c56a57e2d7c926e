package com.ibm.team.scm.common.internal.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An immutable Set of item properties.  FetchProfiles can be resolved as full, which indicates that no
 * property filtering occurred.  In this case, the properties set is null.
 * 
 */
public final class FetchProfile {
	/**
	 * Shared instances are created on first request and reused afterwards.
	 */
	private static FetchProfile FULL_PROFILE = null;
	private static FetchProfile EMPTY_PROFILE = null;

	/**
	 * Null means full, with no property filtering. An empty set means no properties at all.
	 */
	private Set properties;

	private FetchProfile() {
		this.properties = null;
	}

	private FetchProfile(Set properties) {
		this.properties = properties;
	}

	/**
	 * Copies the given collection, so later changes to it do not affect the profile. Duplicate
	 * properties collapse into one.
	 */
	public static FetchProfile createProfile(Collection properties) {
		HashSet props = new HashSet();
		props.addAll(properties);
		return new FetchProfile(props);
	}

	public static FetchProfile createEmptyProfile() {
		if (EMPTY_PROFILE == null)
			EMPTY_PROFILE = new FetchProfile(new HashSet());
		return EMPTY_PROFILE;
	}
	
	/**
	 * @return Returns the shared full profile.
	 */
	public static FetchProfile createFullProfile() {
		if (FULL_PROFILE == null)
			FULL_PROFILE = new FetchProfile();
		return FULL_PROFILE;
		
	}

	/**
	 * Returns null for the full profile. The internal set itself is returned, not a copy.
	 */
	public Collection<String> getProperties() {
		return this.properties;
	}

	/**
	 * @param toCheck
	 * @return true iff this fetch profile contains all persistent properties
	 *         of the given fetch profile.
	 */
	public boolean contains(FetchProfile toCheck) {
		// Order matters: a full receiver contains anything, including another full profile, but a
		// non-full receiver never contains a full one.
		if (properties == null)
			return true;
		else if (toCheck == this)
			return true;
		else if (toCheck.properties == null)
			return false;
		else {
			for (Iterator iter = toCheck.properties.iterator(); iter.hasNext();) {
				Object next = iter.next();
				if (properties.contains(next))
					continue;
				else
					return false;
			}
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Equality and hashing go by the property set alone, so all full profiles are equal and
		// hash to 0.
		FetchProfile toCheck = (FetchProfile) obj;
		return equals(this.properties, toCheck.properties);
	}

    /**
     * Helper checks for null values before calling either equals
     */
    private static boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            if (o2 == null) {
                return true;
            }
            return false;
        }
        if (o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return properties == null ? 0 : properties.hashCode();
	}
	
	/**
	 * Empty and full are distinct: a full profile is never empty.
	 */
	public boolean isEmpty() {
		if (this.properties != null && this.properties.isEmpty())
			return true;
		return false;
	}
	
	public boolean isFull() {
		if (this.properties == null)
			return true;
		return false;
	}
	
	/**
	 * Creates a new FetchProfile that contains all of the persistent properties of this
	 * profile, and the given updated profile, or this profile, if the toMerge profile
	 * does not add any persistent properties beyond this profile.
	 * 
	 * @param toMerge
	 * @return toMerge, if this is persistent properties is a subset of toMerge's persistent properties, this if this is persistent properties
	 * superset.  A merge is generated if neither profile contains the other's properties.
	 */
	public FetchProfile merge(FetchProfile toMerge) {
		// If toMerge already covers this profile, it is returned unchanged. Otherwise this profile
		// is extended with toMerge's properties.
		if (toMerge.contains(this)) {
			return toMerge;
		}
		else
			return merge(toMerge.getProperties());
	}
	
	/**
	 * Returns this when nothing new is added. For example, {a,b} merged with [b] returns this,
	 * while merging with [c] returns a new {a,b,c}.
	 */
	public FetchProfile merge(Collection additionalProperties) {
		if (contains(additionalProperties))
			return this;
		else {
			HashSet newProperties = new HashSet();
			newProperties.addAll(properties);
			newProperties.addAll(additionalProperties);
			return new FetchProfile(newProperties);
		}
	}

	/**
	 * A full profile contains any collection, and every profile contains an empty collection.
	 */
	private boolean contains(Collection additionalProperties) {
		if (this.properties == null)
			return true;
		else {
			for (Iterator iter = additionalProperties.iterator(); iter.hasNext();) {
				Object next = iter.next();
				if (properties.contains(next))
					continue;
				else
					return false;
			}
			return true;
		}
	}
}
