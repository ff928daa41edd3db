/*
 * Gives a throwable an identification code by hashing its class name, its message and the class
 * and method of its top stack frame. The same failure raised at the same place therefore gets the
 * same code.
 */
package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationHelper;

/**
 * Default implementation of {@link IdentificationHelper}.
 *
 */
class DefaultIdentificationHelper implements IdentificationHelper {

	@Override
	public IdentificationData identify(Throwable issue) {
		return IdentificationData.newBuilder().setIdentificationCode(Integer.toString(getSimpleHash(issue))).build();
	}

	private static int getSimpleHash(Throwable t) {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + t.getClass().getName().hashCode();
	    result = prime * result + ((t.getMessage() == null) ? 0 : t.getMessage().hashCode());
	    // Index 0 requires a non-empty stack trace; an empty one makes this line throw.
	    result = prime * result + t.getStackTrace()[0].getClassName().hashCode();
	    result = prime * result + t.getStackTrace()[0].getMethodName().hashCode();
	    return Math.abs(result);
	}

}
