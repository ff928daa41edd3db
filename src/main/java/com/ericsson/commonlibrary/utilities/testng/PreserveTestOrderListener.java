/*
 * Records, as TestNG hands method lists to the interceptor, each test's class and method name in
 * the order given, and at suite end rebuilds TestNG suite XML from that record. The intercept step
 * only appends to the shared orderedTests list and returns its input unchanged, so execution
 * itself is not altered. When the suite finishes, failed methods are gathered from every suite
 * result and reordered to match the record. Two XML suites, one for all tests and one for failed
 * tests, are then printed and written to the suite output directory. Nothing is produced when no
 * test failed.
 */
package com.ericsson.commonlibrary.utilities.testng;

import com.ericsson.commonlibrary.utilities.Log;
import com.google.common.annotations.Beta;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.testng.IMethodInstance;
import org.testng.IMethodInterceptor;
import org.testng.ISuite;
import org.testng.ISuiteListener;
import org.testng.ISuiteResult;
import org.testng.ITestContext;
import org.testng.ITestNGMethod;
import org.testng.internal.collections.Pair;

/**
 * This listener records the order of the tests (that is the order of execution) so that the
 * execution order can be replicated.
 * <br>
 * This listener is activated by adding the interceptor configuration to a test suite XML like so:
 * {@code <listeners><listener class-name="com.ericsson.commonlibrary.utilities.testng
 * .PreserveTestOrderListener" /></listeners>}
 * <p>
 * Note: The ground assumption for this approach is that the priorities used in the test classes are
 * correct, and the order in which the test classes are configured in the test-suite is unimportant.
 * </p>
 * <p>
 * Depending on the outcome the listener tries to write out two additional test-suites
 * ({@see #writeToFile}) that replicate the order of execution.
 * </p>
 * <p>
 * This listener provides a general support for replicating the order of execution of the current
 * test-suite, hence it provides many additional logs.
 * </p>
 */
@Beta
public class PreserveTestOrderListener implements IMethodInterceptor, ISuiteListener {

    /**
     * Closes the classes element, the single test element and the suite opened by
     * getXmlStartingContent; it is appended after the last class element has been closed.
     */
    private static final String XML_ENDING_CONTENT = "\n" + "  </classes>\n" + "</test>\n</suite>";
    /**
     * Shared record of every intercepted method, appended to by intercept and read when building
     * XML and ordering failures; it is never cleared, so repeated intercept calls accumulate
     * entries.
     */
    private List<ClassAndMethod> orderedTests = new ArrayList<>(100);

    /**
     * Renders the recorded order under the given suite name, which is also used as the test name.
     */
    String buildOrderedTestNGXml(String suiteName) {
        return buildTestNGXml(orderedTests, suiteName);
    }

    /**
     * Groups consecutive entries of the same class into one class element, so a class that
     * reappears after another class gets a second element and the interleaving is kept; for
     * example A.x, A.y, B.z, A.w yields class A with x and y, class B with z, then class A again
     * with w.
     */
    private static String buildTestNGXml(List<ClassAndMethod> tests, String suiteName) {
        StringBuilder builder = new StringBuilder();
        builder.append(getXmlStartingContent(suiteName, suiteName));

        // Empty string means no class element is open yet, so the first entry always opens one.
        String currentClassName = "";
        for (ClassAndMethod orderedTest : tests) {
            String className = orderedTest.first();
            String methodName = orderedTest.second();

            if (!currentClassName.equals(className)) {
                // Closing tags are skipped before the first class because nothing has been opened.
                if (!currentClassName.isEmpty()) {
                    appendEndOfClass(builder);
                }
                currentClassName = className;
                appendStartOfClass(builder, className);
            }
            appendMethodName(builder, methodName);
        }

        // Closes the last open class; with an empty list no class was opened and only the header
        // and footer are emitted.
        if (!currentClassName.isEmpty()) {
            appendEndOfClass(builder);
        }
        builder.append(XML_ENDING_CONTENT);

        return builder.toString();
    }

    /**
     * Opens the suite, test and classes elements; preserve-order tells TestNG to run the included
     * methods in the listed order.
     */
    private static String getXmlStartingContent(String suiteName, String testName) {
        return String.format("<suite name=\"%s\" verbose=\"1\">\n" + "<test name=\"%s\" "
                + "preserve-order=\"true\">\n" + "  <classes>", suiteName, testName);
    }

    private static void appendMethodName(StringBuilder builder, String methodName) {
        builder.append("\n").append("      <include name=\"").append(methodName).append("\" />");
    }

    private static void appendStartOfClass(StringBuilder builder, String className) {
        builder.append("\n").append("  <class name=\"").append(className).append("\">")
                .append("\n")
                .append("    <methods>");
    }

    private static void appendEndOfClass(StringBuilder builder) {
        builder.append("\n").append("    </methods>").append("\n").append("  </class>");
    }

    /**
     * Replaces the recorded list outright so tests can preset an order; the given list becomes the
     * shared record and later intercept calls append to it.
     */
    @VisibleForTesting
    void setSetOrderedTests(List<ClassAndMethod> setOrderedTests) {
        this.orderedTests = setOrderedTests;
    }

    @SuppressWarnings("squid:S1185")
    @Override
    public List<IMethodInstance> intercept(final List<IMethodInstance> list,
                                           final ITestContext iTestContext) {

        for (IMethodInstance methodInstance : list) { //records the order in which tests are run
            ITestNGMethod method = methodInstance.getMethod();
            // Uses the real class's getName, while failures collected in getFailedTests use
            // getCanonicalName, so entries compare equal only where both names agree, as for
            // top-level classes.
            ClassAndMethod classAndMethod =
                    new ClassAndMethod(method.getRealClass().getName(), method.getMethodName());
            orderedTests.add(classAndMethod);
        }

        // Returns the same list untouched, so the order is only observed and never changed.
        return list;
    }

    @Override
    public void onStart(final ISuite iSuite) {
        String msg = new StringBuilder("Listener '").append(this.getClass().getSimpleName()) //
                .append("' is activated.").toString();
        log(msg);
    }

    @Override
    public void onFinish(final ISuite suite) {
        // Failures are gathered first because whether any exist decides if XML is built at all.
        List<ClassAndMethod> failedTests = getFailedTests(suite);

        if (failedTests.isEmpty()) {
            log("No failed tests found, therefore 'PreserveTestOrderListener' will "
                    + "not generate any TestNG XML.");
        } else {
            String executedTestXml = buildTestNGXml(orderedTests, "PreservedOrderTests");
            String failedTestXml = buildTestNGXml(failedTests, "PreservedOrderFailedTests");

            log(new StringBuilder("Generated TestNG XML suite for -all- tests:\n ")
                    .append(executedTestXml).toString());
            log(new StringBuilder("Generated TestNG XML suite for -failed- tests:\n ")
                    .append(failedTestXml).toString());

            // Both files go into the suite's output directory and replace files of the same name.
            writeToFile("all_tests_with_preserved_order.xml", executedTestXml, suite);
            writeToFile("failed_tests_with_preserved_order.xml", failedTestXml, suite);
        }
    }

    private static void log(String msg) {
        System.out.println(msg);
    }

    /**
     * A write failure is logged as a warning and not rethrown, so the second file is still
     * attempted and the suite finishes normally.
     */
    private void writeToFile(String fileName, String content, ISuite suite) {
        File testNGFile = new File(suite.getOutputDirectory(), fileName);
        try {
            FileUtils.writeStringToFile(testNGFile, content, Charset.defaultCharset());
        } catch (IOException e) {
            Log.warn(new StringBuilder("Failed to write xml content to file: ")
                     .append(testNGFile).toString(), e);
        }
    }

    /**
     * Collects the failed methods of every test context across all suite results, then passes them
     * to sortFailedTests to put them in recorded order.
     */
    private List<ClassAndMethod> getFailedTests(ISuite suite) {
        Collection<ClassAndMethod> unorderedFailedTests = new ArrayList<>();
        for (ISuiteResult suiteResult : suite.getResults().values()) {
            ITestContext testContext = suiteResult.getTestContext();
            Collection<ITestNGMethod> allFailedMethods =
                    testContext.getFailedTests().getAllMethods();
            allFailedMethods.forEach(method -> unorderedFailedTests.add(new ClassAndMethod(method)));
        }
        return sortFailedTests(unorderedFailedTests);
    }

    @VisibleForTesting
    List<ClassAndMethod> sortFailedTests(Collection<ClassAndMethod> unorderedFailedTests) {
        List<ClassAndMethod> orderedFailedTests = new ArrayList<>();

        for (ClassAndMethod test : orderedTests) {
            if (unorderedFailedTests.contains(test)) {
                orderedFailedTests.add(test);
            }
        }

        return orderedFailedTests;
    }

    @VisibleForTesting
    static class ClassAndMethod extends Pair<String, String> {
        ClassAndMethod(String first, String second) {
            super(first, second);
        }

        ClassAndMethod(ITestNGMethod testNGMethod) {
            super(testNGMethod.getRealClass().getCanonicalName(), testNGMethod.getMethodName());
        }
    }

}
