package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationHelper;

import java.util.regex.Pattern;

/**
 * Class for used to customize registration of a new {@link IdentificationHelper}. Only needed
 * if the simple {@link Troubleshooter#registerIdentificationHelper(IdentificationHelper)} does
 * not meet the users needs.
 *
 */
public class IdentificationRegistrator {

	/**
	 * RegistryMatchHelper compares against this exact instance by reference and then skips regex
	 * evaluation. A separately compiled ".*" is still run as a regex.
	 */
	public static final Pattern MATCHES_ALL = Pattern.compile(".*");

	/**
	 * These fields are package-private so the registry entry constructor can read them directly.
	 * The defaults match any class, any method and any Throwable, and skip issues that are already
	 * identified.
	 */
	Pattern classNameRegex = MATCHES_ALL;
	Pattern methodNameRegex = MATCHES_ALL;
	boolean ignoreIdentified = true;
	Class<? extends Throwable> throwableSubtypeOf = Throwable.class;
	final IdentificationHelper identificationHelper;
	private final TroubleshooterImpl troubleshooter;

	IdentificationRegistrator(final TroubleshooterImpl troubleshooter,
			final IdentificationHelper identificationHelper) {
		this.troubleshooter = troubleshooter;
		this.identificationHelper = identificationHelper;
	}

	/**
	 * Specifies a regular expression that the class name of the first stacktrace entry must match.
	 * The default is to match any name.
	 *
	 * @param classNameRegex A pattern to match the class name of the first stack trace entry.
	 * @return This IdentificationRegistrator.
	 */
	public IdentificationRegistrator firstStackTraceEntryClassNameRegex(Pattern classNameRegex) {
		this.classNameRegex = classNameRegex;
		return this;
	}

	/**
	 * Specifies a regular expression that the method name of the first stacktrace entry must match.
	 * The default is to match any name.
	 *
	 * @param methodNameRegex A pattern to match the method name of the first stack trace entry.
	 * @return This IdentificationRegistrator.
	 */
	public IdentificationRegistrator firstStackTraceEntryMethodNameRegex(Pattern methodNameRegex) {
		this.methodNameRegex = methodNameRegex;
		return this;
	}

	/**
	 * Specifies a specific subclass of <code>Throwable</code> that the <code>IdentificationHelper</code>
	 * should target. The default is to match any throwable. Can be used to ignore specific exception types.
	 *
	 * @param throwableSubtypeOf the Throwable subclass to target.
	 * @return This IdentificationRegistrator.
	 */
	public IdentificationRegistrator throwableSubtypeOf(Class<? extends Throwable> throwableSubtypeOf) {
		// Matching uses isAssignableFrom, so subclasses of the given type also match.
		this.throwableSubtypeOf = throwableSubtypeOf;
		return this;
	}

	/**
	 * Specifies whether the identification mechanism should explicitly ignore exceptions that are already identified. Such
	 * exceptions might have already been identified by deeper helpers and there is often no reason to identify them again.
	 *
	 * If ignoreIdentified is true, then exceptions that implement IdentifiableIssue and already has been identified will be ignored.
	 *
	 * @param ignoreIdentified
	 * @return This IdentificationRegistrator.
	 */
	public IdentificationRegistrator ignoreIdentified(boolean ignoreIdentified) {
		this.ignoreIdentified = ignoreIdentified;
		return this;
	}

	/**
	 * Register an IdentificationHelper with all the specified parameters (defaults and those specified with the fluent interface)
	 *
	 * @return The Troubleshooter that produced this IdentificationRegistrator. Can be used to register more IdentificationHelpers using a fluent style.
	 */
	public Troubleshooter register(){
		// Each call adds a new entry from the current settings, so calling it twice registers the
		// helper twice. The entry goes ahead of all earlier ones.
		return troubleshooter.registerIdentificationHelperInternal(this);
	}

}
