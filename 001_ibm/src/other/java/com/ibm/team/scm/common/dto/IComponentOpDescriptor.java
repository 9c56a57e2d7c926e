package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.internal.dto.ComponentOperationDescriptor;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

/**
 * Describes an operation which is to be performed relative to a specific
 * component.
 * 
 */
public interface IComponentOpDescriptor {
	/**
	 * These kinds must stay contiguous from ADD to REPLACE. isValid, and through it the component
	 * delta report factory, accepts exactly that range, so a kind outside it would be rejected
	 * unless isValid changes.
	 */
	public static final int ADD = 1;
	public static final int DROP = 2;
	public static final int REPLACE = 3;

	/**
	 * An interface intended for describing operations to be performed on
	 * components.
	 * <p>
	 * 
	 */
	public static interface IComponentOpDescriptorFactory {

		/**
		 * Describe the addition of a component to a configuration while taking
		 * the latest state of the configuration.
		 * 
		 * @param component
		 *            target of operation
		 * @param reportDetailedImpact
		 *            <code>true</code> iff a detailed impact report is required
		 *            prior to the operation
		 * @return a descriptor for accomplishing the operation supported
		 */
		public IComponentOpDescriptor addComponent(IComponentHandle component, boolean reportDetailedImpact);

		/**
		 * Describes the addition of a component to the affected configuration,
		 * creating a new stream or branch.
		 * 
		 * @param component
		 *            target of the operation, will not be <code>null</code>,
		 *            must not be an existing component
		 * @param seed
		 *            context from which the stream or branch is to be created.
		 *            Must not be <code>null</code>
		 * @param reportDetailedImpact
		 *            <code>true</code> iff a detailed impact report is required
		 *            prior to the operation
		 * @return a descriptor for accomplishing the operation supported
		 */
		public IComponentOpDescriptor addComponent(IComponentHandle component, IContextHandle seed,
				boolean reportDetailedImpact);

		/**
		 * Create a descriptor for accomplishing the dropping of a component from
		 * the configuration.
		 * 
		 * @param component
		 *            target of the operation, will not be <code>null</code>
		 * @param reportDetailedImpact
		 *            <code>true</code> iff a detailed impact report is required
		 *            prior to the operation
		 * @return a descriptor for accomplishing the operation supported
		 */
		public IComponentOpDescriptor dropComponent(IComponentHandle component, boolean reportDetailedImpact);

		/**
		 * Create a descriptor for accomplishing the replacement operation for a
		 * configuration.
		 * 
		 * @param component
		 *            the target of the replacement, will not be
		 *            <code>null</code>
		 * @param seed
		 *            the seed from which the replacement is to occur, will not
		 *            be <code>null</code>
		 * @param reportDetailedImpact
		 *            <code>true</code> iff a detailed impact report is required
		 *            prior to the operation
		 * @return a descriptor for accomplishing the operation supported
		 */
		public IComponentOpDescriptor replaceComponent(IComponentHandle component, IContextHandle seed,
				boolean reportDetailedImpact);

		/**
		 * Answer an array of length 1 with the provided descriptor for ease in
		 * defining an operation.
		 * 
		 * @param descriptor
		 *            the only descriptor (at the moment) in the array, may not
		 *            be <code>null</code>
		 * @return the initialized array
		 */
		public IComponentOpDescriptor[] array(IComponentOpDescriptor descriptor);

		/**
		 * Answer <code>true</code> when the specified operation kind is valid.
		 * 
		 * @param operationKind
		 *            suspected operation kind
		 * @return <code>true</code> iff operation kind is supported
		 */
		public boolean isValid(int operationKind);

	}

	/**
	 * A factory for creating operation descriptors for operations on
	 * components.
	 */
	public static final IComponentOpDescriptorFactory FACTORY = new IComponentOpDescriptorFactory() {

		/*
		 * Create {@link ComponentOperationDescriptor} instances for the
		 * provided information. All created descriptors must be seeded with the
		 * particulars of the operation, subject to the requirements of the
		 * operation.
		 * 
		 * @param component component to which the operation is targeted
		 * 
		 * @param op operation to be performed
		 * 
		 * @param detailed <code>true</code> iff detailed impact is requested
		 * for this component for the specified operation
		 * 
		 * @return the created descriptor instance
		 */
		private ComponentOperationDescriptor create(IComponentHandle component, int op, boolean detailed) {
			// Every factory method goes through here, so no descriptor is ever built without a
			// component.
			if (component == null) {
				throw new IllegalArgumentException();
			}
			// Kind, component and detail flag are always set here; the seed is set afterwards only
			// by the callers that need one.
			ComponentOperationDescriptor result = ScmDtoFactory.eINSTANCE.createComponentOperationDescriptor();
			result.setKind(op);
			result.setComponent(component);
			result.setRequiresDetailedReport(detailed);

			return result;
		}

		// This form sets no seed. Only the seeded add and replaceComponent call setSeed.
		public IComponentOpDescriptor addComponent(IComponentHandle component, boolean detailWanted) {
			ComponentOperationDescriptor result = create(component, ADD, detailWanted);
			return result;
		}

		public IComponentOpDescriptor addComponent(IComponentHandle component, IContextHandle seed, boolean detailWanted) {
			// The seed is checked before create, so a null seed throws without building a
			// descriptor; a null component is then rejected inside create.
			if (seed == null)
				throw new IllegalArgumentException();

			ComponentOperationDescriptor result = create(component, ADD, detailWanted);
			result.setSeed(seed);
			return result;
		}

		// Drop takes no seed; the descriptor carries only kind, component and detail flag.
		public IComponentOpDescriptor dropComponent(IComponentHandle component, boolean detailWanted) {
			ComponentOperationDescriptor result = create(component, DROP, detailWanted);
			return result;
		}

		public IComponentOpDescriptor replaceComponent(IComponentHandle component, IContextHandle seed,
				boolean detailWanted) {
			// Replace always needs a seed, checked first, as in the seeded add.
			if (seed == null)
				throw new IllegalArgumentException();

			ComponentOperationDescriptor result = create(component, REPLACE, detailWanted);
			result.setSeed(seed);
			return result;
		}

		// Range check over the contiguous constants: 1, 2 and 3 are valid; 0, negative values and
		// 4 or more are not.
		public boolean isValid(int operationKind) {
			if (operationKind >= ADD && operationKind <= REPLACE)
				return true;
			else
				return false;
		}

		// Always a fresh array of length 1; the argument is stored as given.
		public IComponentOpDescriptor[] array(IComponentOpDescriptor descriptor) {
			return new IComponentOpDescriptor[] { descriptor };
		}

	};

	/**
	 * Answer the integer representing the kind of operation to be performed.
	 * 
	 * @return representation of the operation
	 */
	public int getKind();

	/**
	 * Answer the component to which the operation is applied, or to which the
	 * seed applies in add or replace contexts.
	 * 
	 * @return the component, will not be <code>null</code>
	 */
	public IComponentHandle getComponent();

	/**
	 * Answer <code>true</code> iff the creator of this operation descriptor
	 * expects a detailed report explaining the impact of the operation after
	 * its execution. This factors into the capacity to bounce changes out of
	 * and into the configuration.
	 * 
	 * @return <code>true</code> when the detailed report is asked for
	 */
	public boolean requiresDetailedReport();

	/**
	 * Answer the context from which the component, represented by this
	 * descriptor, is to be used in: a replace or add operation. May be
	 * <code>null</code> in the case of a non-replace or non-add operation.
	 * 
	 * @return the context for the affected components for a replace or add
	 */
	public IContextHandle getReplaceOrAddSeed();
}
