package com.ericsson.commonlibrary.utilities;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

/***
 * Facade utilities for Freemarker templates.
 */
public final class PlaceholderUtilities {

    private static final String TEMPLATE_NAME = "Template in PlaceholderUtilities";

    /**
     * Replace the placeholder in the file and returns the result.
     * 
     * @param file
     *            file containing the placeholders in a freemarker format
     * @param placeholderValueMap
     *            map containing placeholders to replace
     * @return the file content with the placeholders replaced
     * @throws TemplateException
     *             if an error occurs while processing the file as a freemarker template.
     * @throws IOException
     *             if an error occurs while reading or writing the file.
     */
    public String replace(final File file, final Map<String, Object> placeholderValueMap)
            throws IOException, TemplateException {
        // A missing file fails fast with IllegalArgumentException instead of a template-not-found
        // IOException.
        if (!file.exists()) {
            throw new IllegalArgumentException("file does not exist:" + file.getPath());
        }
        // Pinning 2.3.25 fixes FreeMarker's incompatible-improvements level, so output does not
        // shift with library upgrades. Because each call gets a new Configuration, no template
        // cache is shared.
        Configuration cfg = new Configuration(Configuration.VERSION_2_3_25);

        Template template = null;
        StringWriter sw = new StringWriter();

        // Loading from the parent directory lets the template be fetched by its bare name and lets
        // includes resolve relative to it.
        cfg.setDirectoryForTemplateLoading(file.getAbsoluteFile().getParentFile());
        template = cfg.getTemplate(file.getName());

        // A placeholder that is missing from the map makes processing fail with TemplateException.
        template.process(placeholderValueMap, sw);
        return sw.toString();
    }

    /**
     * Replace the placeholder in the String and returns the result.
     * 
     * @param string
     *            a string containing the placeholders in a freemarker format
     * @param placeholderValueMap
     *            map containing placeholders to replace
     * @return the string content with the placeholders replaced
     * @throws TemplateException
     *             if an error occurs while processing the string as a freemarker template.
     * @throws IOException
     *             if an error occurs while reading or writing the template.
     */
    public String replace(final String string, final Map<String, Object> placeholderValueMap)
            throws IOException, TemplateException {
        StringWriter sw = new StringWriter();
        // TEMPLATE_NAME only labels this template in FreeMarker error messages.
        Template t = new Template(TEMPLATE_NAME, new StringReader(string), new Configuration(Configuration.VERSION_2_3_25));
        t.process(placeholderValueMap, sw);
        return sw.toString();
    }

}
