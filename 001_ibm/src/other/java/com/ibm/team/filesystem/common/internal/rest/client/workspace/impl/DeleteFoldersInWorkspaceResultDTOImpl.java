/*
 * An EMF model object that holds the result of deleting folders in a workspace: a cancelled flag,
 * a contained list of out-of-sync shares and a contained sandbox update dilemma. Feature IDs 0, 1
 * and 2 route the reflective eGet, eSet, eUnset and eIsSet switches to the typed accessors, so
 * both paths read and write the same state. The flag's value and the "explicitly set" marks for
 * the flag and the dilemma share one int bit field, which lets an unset feature be told apart from
 * one set to its default. Dilemma changes first rewire containment on the child objects, then
 * store the field, and finally dispatch all queued notifications together.
 */
package com.ibm.team.filesystem.common.internal.rest.client.workspace.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.workspace.DeleteFoldersInWorkspaceResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.workspace.FilesystemRestClientDTOworkspacePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DeleteFoldersInWorkspaceResultDTOImpl extends EObjectImpl implements DeleteFoldersInWorkspaceResultDTO
{
  /**
   * Bit 0 holds the cancelled value, bit 1 records that cancelled was set, and bit 2 records that
   * the dilemma was set; for example 3 means cancelled is true and set, while 2 means it was
   * explicitly set to false.
   */
  protected int ALL_FLAGS = 0;

  protected static final boolean CANCELLED_EDEFAULT = false;

  protected static final int CANCELLED_EFLAG = 1 << 0;

  protected static final int CANCELLED_ESETFLAG = 1 << 1;

  protected EList outOfSyncShares;

  protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

  protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

  protected DeleteFoldersInWorkspaceResultDTOImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return FilesystemRestClientDTOworkspacePackage.Literals.DELETE_FOLDERS_IN_WORKSPACE_RESULT_DTO;
  }

  public boolean isCancelled()
  {
    return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
  }

  /**
   * Notifies even when the value is unchanged; the last notification argument is true only on the
   * first set, so listeners can see the move from unset to set.
   */
  public void setCancelled(boolean newCancelled)
  {
    boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
    if (newCancelled) ALL_FLAGS |= CANCELLED_EFLAG;
    else ALL_FLAGS &= ~CANCELLED_EFLAG;
    boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
    ALL_FLAGS |= CANCELLED_ESETFLAG;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
      0, oldCancelled,
      newCancelled, !oldCancelledESet));
  }

  /**
   * Clears both the value and the set bit, so isCancelled falls back to false and isSetCancelled
   * reports false.
   */
  public void unsetCancelled()
  {
    boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
    boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
    ALL_FLAGS &= ~CANCELLED_EFLAG;
    ALL_FLAGS &= ~CANCELLED_ESETFLAG;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
      0, oldCancelled,
      CANCELLED_EDEFAULT, oldCancelledESet));
  }

  public boolean isSetCancelled()
  {
    return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
  }

  /**
   * Created lazily as an unsettable containment list under feature 1, so each added share gets
   * this object as its container. Calling the getter alone does not mark the list as set.
   */
  public List getOutOfSyncShares()
  {
    if (outOfSyncShares == null)
    {
      outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this,
        1);
    }
    return outOfSyncShares;
  }

  public void unsetOutOfSyncShares()
  {
    // A list that was never created has nothing to unset, and isSetOutOfSyncShares already reports
    // false for it.
    if (outOfSyncShares != null) ((InternalEList.Unsettable) outOfSyncShares).unset();
  }

  public boolean isSetOutOfSyncShares()
  {
    return outOfSyncShares != null && ((InternalEList.Unsettable) outOfSyncShares).isSet();
  }

  /**
   * Never returns null: a missing dilemma is created through the factory and stored by the setter,
   * so a plain read also marks feature 2 as set and can fire a SET notification.
   */
  public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma()
  {
    if (sandboxUpdateDilemma == null)
    {
      setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
    }
    return sandboxUpdateDilemma;
  }

  /**
   * Only assigns the field and the set bit and does no inverse wiring, so callers must update the
   * child's container link themselves. The notification either starts the chain or is appended to
   * it.
   */
  public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma,
    NotificationChain msgs)
  {
    SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
    sandboxUpdateDilemma = newSandboxUpdateDilemma;
    boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
    ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        2,
        oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
      if (msgs == null) msgs = notification;
      else msgs.add(notification);
    }
    return msgs;
  }

  public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma)
  {
    // For a different object, the old child drops its container link, the new child gains one, and
    // only then is the field stored. EOPPOSITE_FEATURE_BASE - 2 names feature 2 from the child's
    // side. Notifications from all three steps go out in one dispatch.
    if (newSandboxUpdateDilemma != sandboxUpdateDilemma)
    {
      NotificationChain msgs = null;
      if (sandboxUpdateDilemma != null)
        msgs = ((InternalEObject) sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - 2,
          null, msgs);
      if (newSandboxUpdateDilemma != null)
        msgs = ((InternalEObject) newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - 2,
          null, msgs);
      msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else
    {
      // Same object, or null when already null: only the set bit is marked, and a SET notification
      // with equal old and new values is sent.
      boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
      ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
        2,
        newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
    }
  }

  /**
   * Counterpart of basicSetSandboxUpdateDilemma: it clears the field and the set bit without
   * touching the child, and queues an UNSET notification.
   */
  public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs)
  {
    SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
    sandboxUpdateDilemma = null;
    boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
    ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
        2,
        oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
      if (msgs == null) msgs = notification;
      else msgs.add(notification);
    }
    return msgs;
  }

  public void unsetSandboxUpdateDilemma()
  {
    // The child's container link is removed first, so the detached dilemma no longer points back
    // to this object.
    if (sandboxUpdateDilemma != null)
    {
      NotificationChain msgs = null;
      msgs = ((InternalEObject) sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
        - 2,
        null, msgs);
      msgs = basicUnsetSandboxUpdateDilemma(msgs);
      if (msgs != null) msgs.dispatch();
    }
    else
    {
      // With no dilemma there is no child to detach, but the set bit is still cleared and an UNSET
      // notification is still sent.
      boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
      ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
        2, null,
        null, oldSandboxUpdateDilemmaESet));
    }
  }

  public boolean isSetSandboxUpdateDilemma()
  {
    return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
  }

  /**
   * Runs when a contained child is removed from this container from the child's side. Feature 1
   * drops the share from the list, and feature 2 clears the field without calling back into the
   * child.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 1:
        return ((InternalEList) getOutOfSyncShares()).basicRemove(otherEnd, msgs);
      case 2:
        return basicUnsetSandboxUpdateDilemma(msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 0:
        // The primitive flag is boxed because the reflective API returns Object.
        return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
      case 1:
        return getOutOfSyncShares();
      case 2:
        return getSandboxUpdateDilemma();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 0:
        setCancelled(((Boolean) newValue).booleanValue());
        return;
      case 1:
        // The whole list is replaced: existing shares are cleared, then every element of newValue
        // is added, so newValue must be a Collection of ShareDTO.
        getOutOfSyncShares().clear();
        getOutOfSyncShares().addAll((Collection) newValue);
        return;
      case 2:
        setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 0:
        unsetCancelled();
        return;
      case 1:
        unsetOutOfSyncShares();
        return;
      case 2:
        unsetSandboxUpdateDilemma();
        return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 0:
        return isSetCancelled();
      case 1:
        return isSetOutOfSyncShares();
      case 2:
        return isSetSandboxUpdateDilemma();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Only the cancelled feature is printed; the shares and the dilemma are left out.
   */
  public String toString()
  {
    if (eIsProxy()) return super.toString();
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (cancelled: ");
    // The set bit decides the output, so a flag whose value bit is clear prints "<unset>" rather
    // than false when it was never explicitly set.
    if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0);
    else result.append("<unset>");
    result.append(')');
    return result.toString();
  }
}
