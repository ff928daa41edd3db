/*
 * Base for commands that carry parsed options, positional arguments and a syntax string.
 * printSyntax writes that syntax to both standard output and the log, and subclasses call it when
 * their arguments do not fit.
 */
package application.commands;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCommand implements Command {
    
    public static Logger log = LoggerFactory.getLogger(AbstractCommand.class);

    protected Map<String, String> opts;
    protected List<String> args;
    private String syntax;

    protected AbstractCommand(Map<String, String> opts, List<String> args, String syntax) {
        this.opts = opts;
        this.args = args;
        this.syntax = syntax;
    }

    @Override
    public String toString() {
        return "[binary = " + opts + "\n[args = " + args + "]";
    }

    public void printSyntax() {
        System.out.println(syntax);
        log.info(syntax);
    }
}
