package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.internal.dto.ComponentUpdateReport;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

/**
 * A basic component report comprising the name of the last component
 * and relativizing information (which indicates the kind of change).
 * Subtypes of this type provide the actual change information.
 */
public interface IComponentDeltaReport
{
	/**
	 * A factory for creating component delta reports.
	 * 
	 */
	public static interface IComponentDeltaFactory {

		/**
		 * Create a new delta report for the designated component and kind of change.
		 * @param relativizer kind of change {@link IComponentOpDescriptor#ADD}, {@link IComponentOpDescriptor#DROP} or {@link IComponentOpDescriptor#REPLACE}
		 * @param component affected component
		 * @return delta report
		 */
		public IComponentDeltaReport create(int relativizer, IComponentHandle component);
	}

	/**
	 * A factory for creating component delta reports.
	 * 
	 * @see IComponentDeltaFactory#create(int, IComponentHandle)
	 */
	public static final IComponentDeltaFactory FACTORY = new IComponentDeltaFactory() {

		public IComponentDeltaReport create(int relativizer, IComponentHandle component)
		{
			// Validity is delegated to the operation descriptor factory, so only ADD, DROP or
			// REPLACE (1 to 3) pass; 0 or 4 throws. A report created here is never UNSET.
			if (!IComponentOpDescriptor.FACTORY.isValid(relativizer))
			{
				throw new IllegalArgumentException();
			}
			// Both checks run before the DTO is built, so a bad argument never leaves a
			// half-filled report.
			if (component == null)
			{
				throw new IllegalArgumentException();
			}
			ComponentUpdateReport result = ScmDtoFactory.eINSTANCE.createComponentUpdateReport();
			result.setKind(relativizer);
			result.setComponent(component);

			return result;
		}
	};

	/**
	 * Answer the component whose state is described. The component will appear in the configurations for the state if
	 * it is not a deletion.
	 * 
	 * @return component
	 */
	public IComponentHandle getComponent();

	/**
	 * Answer the kind of change for the component.
	 * 
	 * @return the kind of change: {@link IComponentOpDescriptor#ADD}, {@link IComponentOpDescriptor#DROP},
	 *         {@link IComponentOpDescriptor#REPLACE} or <code>UNSET</code>
	 */
	public int getKind();
}
