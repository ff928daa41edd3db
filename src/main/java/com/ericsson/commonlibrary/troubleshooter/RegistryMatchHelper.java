/*
 * Filters registry entries down to those whose rules accept a given throwable, keeping the
 * registry's order so callers try matches front to back. An entry is rejected when the throwable
 * is already identified and the entry ignores identified issues. Otherwise the top stack frame's
 * class and method names must match its patterns, and the throwable must be an instance of its
 * target type.
 */
package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentifiableIssue;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods used by TroubleshooterImpl to find matching {@link IdentificationHelperRegistryEntry}s for a given Throwable.
 *
 */
class RegistryMatchHelper {

	private RegistryMatchHelper() {}

	static List<IdentificationHelperRegistryEntry> findMatchingIdentificationHelpers(List<IdentificationHelperRegistryEntry> registryEntries, Throwable issue) {
		List<IdentificationHelperRegistryEntry> result = new ArrayList<>();
		for (IdentificationHelperRegistryEntry candidate : registryEntries) {
			if (isMatching(candidate, issue)) {
				result.add(candidate);
			}
		}
		return result;
	}

	static boolean isMatching(IdentificationHelperRegistryEntry candidate, Throwable issue) {
		// The identified check runs first, so an ignoring entry rejects an identified issue before
		// its stack trace is read.
		if (isIdentifiedIdentifiableIssue(issue) && candidate.isIgnoreIdentified()) {
			return false;
		}
		boolean isCandidate = true;
		StackTraceElement firstStackTraceElement = issue.getStackTrace()[0];
		isCandidate = isCandidate && matchesClassName(candidate, firstStackTraceElement);
		isCandidate = isCandidate && matchesMethodName(candidate, firstStackTraceElement);
		isCandidate = isCandidate && exceptionHasMatchingSubtype(candidate, issue);
		return isCandidate;
	}

	static boolean isIdentifiedIdentifiableIssue(Throwable issue) {
		if (IdentifiableIssue.class.isAssignableFrom(issue.getClass())) {
			IdentifiableIssue identifiableIssue = (IdentifiableIssue) issue;
			return identifiableIssue.isIdentified();
		}
		return false;
	}

	static boolean matchesClassName(IdentificationHelperRegistryEntry candidate, StackTraceElement stackTraceElement) {
		// Comparing by identity with the shared MATCHES_ALL instance skips regex work for the
		// default; a separately compiled ".*" still goes through matches().
		if (candidate.getClassNameRegex() == IdentificationRegistrator.MATCHES_ALL) {
			return true;
		}
		// matches() needs the whole name to match, so a pattern "Foo" does not accept "com.x.Foo".
		return candidate.getClassNameRegex().matcher(stackTraceElement.getClassName()).matches();
	}

	static boolean matchesMethodName(IdentificationHelperRegistryEntry candidate, StackTraceElement stackTraceElement) {
		if (candidate.getMethodNameRegex() == IdentificationRegistrator.MATCHES_ALL) {
			return true;
		}
		return candidate.getMethodNameRegex().matcher(stackTraceElement.getMethodName()).matches();
	}

	static boolean exceptionHasMatchingSubtype(IdentificationHelperRegistryEntry candidate, Throwable issue) {
		return candidate.getThrowableSubtypeOf().isAssignableFrom(issue.getClass());
	}

}
