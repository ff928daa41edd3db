package com.ericsson.commonlibrary.remotecli;

/**
 * A {@link Cli} that takes part in a chain of {@link Decorator}s: the outermost decorator is called
 * first and passes on to its inner one, down to the implementation that owns the connection.
 */
public abstract class ExtendedCli implements Cli {

    public abstract void addInnerDecorator(ExtendedCli decorator);

    public abstract ExtendedCli getInnerDecorator();

    public abstract void setInnerDecorator(ExtendedCli innerDecorator);

    public abstract void removeInnerDecorator();

    public abstract void removeInnerDecorator(ExtendedCli decoratorToRemove);

    public abstract void removeInnerDecorator(Class<? extends Decorator> decoratorOfTypeToRemove);

    /**
     * @return this or the first decorator down the chain of the given type, null if none
     */
    public <T> T getInnerDecorator(final Class<T> type) {
        // The check includes this object itself. The walk ends at the first link whose
        // getInnerDecorator() returns null.
        for (ExtendedCli cli = this; cli != null; cli = cli.getInnerDecorator()) {
            if (type.isInstance(cli)) {
                return type.cast(cli);
            }
        }
        return null;
    }
}
