package com.ibm.team.filesystem.common.internal.rest.client.conflict.impl;

import com.ibm.team.filesystem.common.internal.rest.client.conflict.ConflictedChangeDTO;
import com.ibm.team.filesystem.common.internal.rest.client.conflict.FilesystemRestClientDTOconflictPackage;
import com.ibm.team.filesystem.common.internal.rest.client.conflict.ResolveAsMergedResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChangesDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;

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

/**
 * An implementation of the model object '<em><b>Resolve As Merged Result DTO</b></em>'.
 */
public class ResolveAsMergedResultDTOImpl extends EObjectImpl implements ResolveAsMergedResultDTO
{
	/**
	 * A bit field holding the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute and the set state of the features.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCancelled()
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCancelled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
	 * The flag representing the value of the Cancelled attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;

	/**
	 * The flag representing whether the Cancelled attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getOutOfSyncShares()
	 * @generated
	 * @ordered
	 */
	protected EList outOfSyncShares;

	/**
	 * The cached value of the '{@link #getMissingRequiredChanges() <em>Missing Required Changes</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMissingRequiredChanges()
	 * @generated
	 * @ordered
	 */
	protected EList missingRequiredChanges;

	/**
	 * The cached value of the '{@link #getUnmergedChanges() <em>Unmerged Changes</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getUnmergedChanges()
	 * @generated
	 * @ordered
	 */
	protected EList unmergedChanges;

	/**
	 * The cached value of the '{@link #getConfigurationsWithUncheckedInChanges()
	 * <em>Configurations With Unchecked In Changes</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConfigurationsWithUncheckedInChanges()
	 * @generated
	 * @ordered
	 */
	protected EList configurationsWithUncheckedInChanges;

	/**
	 * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSandboxUpdateDilemma()
	 * @generated
	 * @ordered
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	/**
	 * The flag representing whether the sandboxUpdateDilemma containment reference was set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getCommitDilemma() <em>Commit Dilemma</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getCommitDilemma()
	 * @generated
	 * @ordered
	 */
	protected CommitDilemmaDTO commitDilemma;

	/**
	 * The flag representing whether the commitDilemma containment reference was set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int COMMIT_DILEMMA_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getUpdateDilemma() <em>Update Dilemma</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getUpdateDilemma()
	 * @generated
	 * @ordered
	 */
	protected UpdateDilemmaDTO updateDilemma;

	/**
	 * The flag representing whether the updateDilemma containment reference was set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 4;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ResolveAsMergedResultDTOImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return FilesystemRestClientDTOconflictPackage.Literals.RESOLVE_AS_MERGED_RESULT_DTO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isCancelled()
	{
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCancelled(boolean newCancelled)
	{
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled) ALL_FLAGS |= CANCELLED_EFLAG;
		else ALL_FLAGS &= ~CANCELLED_EFLAG;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CANCELLED, oldCancelled, newCancelled, !oldCancelledESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetCancelled()
	{
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CANCELLED, oldCancelled, CANCELLED_EDEFAULT, oldCancelledESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetCancelled()
	{
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getOutOfSyncShares()
	{
		if (outOfSyncShares == null)
		{
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__OUT_OF_SYNC_SHARES);
		}
		return outOfSyncShares;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetOutOfSyncShares()
	{
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetOutOfSyncShares()
	{
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getMissingRequiredChanges()
	{
		if (missingRequiredChanges == null)
		{
			missingRequiredChanges = new EObjectContainmentEList.Unsettable(ConflictedChangeDTO.class, this, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__MISSING_REQUIRED_CHANGES);
		}
		return missingRequiredChanges;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetMissingRequiredChanges()
	{
		if (missingRequiredChanges != null) ((InternalEList.Unsettable)missingRequiredChanges).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetMissingRequiredChanges()
	{
		return missingRequiredChanges != null && ((InternalEList.Unsettable)missingRequiredChanges).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getUnmergedChanges()
	{
		if (unmergedChanges == null)
		{
			unmergedChanges = new EObjectContainmentEList.Unsettable(ConflictedChangeDTO.class, this, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UNMERGED_CHANGES);
		}
		return unmergedChanges;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetUnmergedChanges()
	{
		if (unmergedChanges != null) ((InternalEList.Unsettable)unmergedChanges).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetUnmergedChanges()
	{
		return unmergedChanges != null && ((InternalEList.Unsettable)unmergedChanges).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getConfigurationsWithUncheckedInChanges()
	{
		if (configurationsWithUncheckedInChanges == null)
		{
			configurationsWithUncheckedInChanges = new EObjectContainmentEList.Unsettable(ConfigurationWithUncheckedInChangesDTO.class, this, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CONFIGURATIONS_WITH_UNCHECKED_IN_CHANGES);
		}
		return configurationsWithUncheckedInChanges;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetConfigurationsWithUncheckedInChanges()
	{
		if (configurationsWithUncheckedInChanges != null) ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetConfigurationsWithUncheckedInChanges()
	{
		return configurationsWithUncheckedInChanges != null && ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs)
	{
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma)
	{
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma)
		{
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else
		{
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs)
	{
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetSandboxUpdateDilemma()
	{
		if (sandboxUpdateDilemma != null)
		{
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else
		{
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetSandboxUpdateDilemma()
	{
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CommitDilemmaDTO getCommitDilemma()
	{
		if (commitDilemma == null)
		{
			setCommitDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createCommitDilemmaDTO());
		}
		return commitDilemma;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetCommitDilemma(CommitDilemmaDTO newCommitDilemma, NotificationChain msgs)
	{
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = newCommitDilemma;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, oldCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCommitDilemma(CommitDilemmaDTO newCommitDilemma)
	{
		if (newCommitDilemma != commitDilemma)
		{
			NotificationChain msgs = null;
			if (commitDilemma != null)
				msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, null, msgs);
			if (newCommitDilemma != null)
				msgs = ((InternalEObject)newCommitDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, null, msgs);
			msgs = basicSetCommitDilemma(newCommitDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else
		{
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, newCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicUnsetCommitDilemma(NotificationChain msgs)
	{
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = null;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, oldCommitDilemma, null, oldCommitDilemmaESet);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetCommitDilemma()
	{
		if (commitDilemma != null)
		{
			NotificationChain msgs = null;
			msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, null, msgs);
			msgs = basicUnsetCommitDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else
		{
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA, null, null, oldCommitDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetCommitDilemma()
	{
		return (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public UpdateDilemmaDTO getUpdateDilemma()
	{
		if (updateDilemma == null)
		{
			setUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createUpdateDilemmaDTO());
		}
		return updateDilemma;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma, NotificationChain msgs)
	{
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = newUpdateDilemma;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, oldUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma)
	{
		if (newUpdateDilemma != updateDilemma)
		{
			NotificationChain msgs = null;
			if (updateDilemma != null)
				msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, null, msgs);
			if (newUpdateDilemma != null)
				msgs = ((InternalEObject)newUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, null, msgs);
			msgs = basicSetUpdateDilemma(newUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else
		{
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, newUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicUnsetUpdateDilemma(NotificationChain msgs)
	{
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = null;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, oldUpdateDilemma, null, oldUpdateDilemmaESet);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetUpdateDilemma()
	{
		if (updateDilemma != null)
		{
			NotificationChain msgs = null;
			msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, null, msgs);
			msgs = basicUnsetUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else
		{
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA, null, null, oldUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetUpdateDilemma()
	{
		return (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__MISSING_REQUIRED_CHANGES:
				return ((InternalEList)getMissingRequiredChanges()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UNMERGED_CHANGES:
				return ((InternalEList)getUnmergedChanges()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CONFIGURATIONS_WITH_UNCHECKED_IN_CHANGES:
				return ((InternalEList)getConfigurationsWithUncheckedInChanges()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return basicUnsetSandboxUpdateDilemma(msgs);
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA:
				return basicUnsetCommitDilemma(msgs);
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA:
				return basicUnsetUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CANCELLED:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return getOutOfSyncShares();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__MISSING_REQUIRED_CHANGES:
				return getMissingRequiredChanges();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UNMERGED_CHANGES:
				return getUnmergedChanges();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CONFIGURATIONS_WITH_UNCHECKED_IN_CHANGES:
				return getConfigurationsWithUncheckedInChanges();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return getSandboxUpdateDilemma();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA:
				return getCommitDilemma();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA:
				return getUpdateDilemma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CANCELLED:
				setCancelled(((Boolean)newValue).booleanValue());
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__OUT_OF_SYNC_SHARES:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__MISSING_REQUIRED_CHANGES:
				getMissingRequiredChanges().clear();
				getMissingRequiredChanges().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UNMERGED_CHANGES:
				getUnmergedChanges().clear();
				getUnmergedChanges().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CONFIGURATIONS_WITH_UNCHECKED_IN_CHANGES:
				getConfigurationsWithUncheckedInChanges().clear();
				getConfigurationsWithUncheckedInChanges().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA:
				setCommitDilemma((CommitDilemmaDTO)newValue);
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA:
				setUpdateDilemma((UpdateDilemmaDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CANCELLED:
				unsetCancelled();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__OUT_OF_SYNC_SHARES:
				unsetOutOfSyncShares();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__MISSING_REQUIRED_CHANGES:
				unsetMissingRequiredChanges();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UNMERGED_CHANGES:
				unsetUnmergedChanges();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CONFIGURATIONS_WITH_UNCHECKED_IN_CHANGES:
				unsetConfigurationsWithUncheckedInChanges();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				unsetSandboxUpdateDilemma();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA:
				unsetCommitDilemma();
				return;
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA:
				unsetUpdateDilemma();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CANCELLED:
				return isSetCancelled();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return isSetOutOfSyncShares();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__MISSING_REQUIRED_CHANGES:
				return isSetMissingRequiredChanges();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UNMERGED_CHANGES:
				return isSetUnmergedChanges();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__CONFIGURATIONS_WITH_UNCHECKED_IN_CHANGES:
				return isSetConfigurationsWithUncheckedInChanges();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return isSetSandboxUpdateDilemma();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__COMMIT_DILEMMA:
				return isSetCommitDilemma();
			case FilesystemRestClientDTOconflictPackage.RESOLVE_AS_MERGED_RESULT_DTO__UPDATE_DILEMMA:
				return isSetUpdateDilemma();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ResolveAsMergedResultDTOImpl
