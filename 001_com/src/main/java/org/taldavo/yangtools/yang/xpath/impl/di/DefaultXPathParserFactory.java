/*
 * Provides an injectable singleton XPath parser factory that forwards every parser request to one
 * AntlrXPathParserFactory created along with it. Each of the three newParser overloads passes its
 * arguments through unchanged and returns the delegate's parser, so parsing behaviour depends only
 * on the delegate.
 */
package org.taldavo.yangtools.yang.xpath.impl.di;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.taldavo.yangtools.yang.common.QNameModule;
import org.taldavo.yangtools.yang.common.YangNamespaceContext;
import org.taldavo.yangtools.yang.xpath.api.YangXPathMathMode;
import org.taldavo.yangtools.yang.xpath.api.YangXPathParser;
import org.taldavo.yangtools.yang.xpath.api.YangXPathParserFactory;
import org.taldavo.yangtools.yang.xpath.impl.AntlrXPathParserFactory;

/**
 * The default implementation of {@link YangXPathParserFactory}.
 */
@Singleton
public final class DefaultXPathParserFactory implements YangXPathParserFactory {
    /**
     * Created once per factory instance, so under singleton scoping all injected users share this
     * delegate.
     */
    private final AntlrXPathParserFactory delegate = new AntlrXPathParserFactory();

    @Inject
    public DefaultXPathParserFactory() {
        // Enable injection
    }

    @Override
    public YangXPathParser newParser(final YangXPathMathMode mathMode) {
        return delegate.newParser(mathMode);
    }

    /**
     * The namespace context is forwarded as given.
     */
    @Override
    public YangXPathParser.QualifiedBound newParser(final YangXPathMathMode mathMode,
            final YangNamespaceContext namespaceContext) {
        return delegate.newParser(mathMode, namespaceContext);
    }

    @Override
    public YangXPathParser.UnqualifiedBound newParser(final YangXPathMathMode mathMode,
            final YangNamespaceContext namespaceContext, final QNameModule defaultNamespace) {
        // Also forwards the default namespace, returning the delegate's UnqualifiedBound parser.
        return delegate.newParser(mathMode, namespaceContext, defaultNamespace);
    }
}
