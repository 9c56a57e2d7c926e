package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
* 
* A pending change set and associated data for a commit that is currently in progress (accessible by the contributor).
* This item is intended to support clustered repositories and always exists at the master level. Requests by the contributor or slave servers are always routed through the
* master. These requests are stateless to improve failover capability.
* Replication is critical.
* Clients do NOT directly access this data. It appears in exports though but does nothing other than hold information about what was lost or locked when the export occurred.
* An item of this kind will exist until a commit has completed, or gone away through a timeout or otherwise. During the commit processing, only the owning contributor can initiate actions and obtain access to files and other resources within the pending context.
* There may be more state here later for producer feedback whilst processing is initiated by more than the owning contributor.
* The server can make housekeeping determinations by comparing the actual change within a component context with the latest content of registered pending change sets.
*/
public interface PendingHandle extends SimpleItemHandle {
}
