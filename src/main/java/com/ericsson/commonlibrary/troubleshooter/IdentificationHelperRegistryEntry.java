package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationHelper;

import java.util.regex.Pattern;

/**
 * An entry in the IdentificationhelperRegistry. Describes when the given helper is to be called
 * and is used for to identify a given throwable.
 *
 */
class IdentificationHelperRegistryEntry {

	/**
	 * All five values are copied once when the entry is built. Changing the registrator afterwards
	 * does not alter an existing entry.
	 */
	private final Pattern classNameRegex;
	private final Pattern methodNameRegex;
	private final boolean ignoreIdentified;
	private final Class<? extends Throwable> throwableSubtypeOf;
	private final IdentificationHelper identificationHelper;

	/**
	 * Creates an entry from the settings of the given registrator.
	 */
	IdentificationHelperRegistryEntry(IdentificationRegistrator registrator) {
		this.classNameRegex = registrator.classNameRegex;
		this.methodNameRegex = registrator.methodNameRegex;
		this.ignoreIdentified = registrator.ignoreIdentified;
		this.throwableSubtypeOf = registrator.throwableSubtypeOf;
		this.identificationHelper = registrator.identificationHelper;
	}

	/**
	 * Constructor
	 *
	 * @deprecated Use {@link #IdentificationHelperRegistryEntry(IdentificationRegistrator)} instead.
	 */
	@Deprecated
	IdentificationHelperRegistryEntry( Pattern classNameRegex,
			Pattern methodNameRegex,
			boolean ignoreIdentified,
			Class<? extends Throwable> throwableSubtypeOf,
			IdentificationHelper identificationHelper) {
		this.classNameRegex = classNameRegex;
		this.methodNameRegex = methodNameRegex;
		this.ignoreIdentified = ignoreIdentified;
		this.throwableSubtypeOf = throwableSubtypeOf;
		this.identificationHelper = identificationHelper;
	}

	Pattern getClassNameRegex() {
		return classNameRegex;
	}

	Pattern getMethodNameRegex() {
		return methodNameRegex;
	}

	boolean isIgnoreIdentified() {
		return ignoreIdentified;
	}

	Class<? extends Throwable> getThrowableSubtypeOf() {
		return throwableSubtypeOf;
	}

	IdentificationHelper getIdentificationHelper() {
		return identificationHelper;
	}
}
