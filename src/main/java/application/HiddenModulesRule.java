/*
 * Downloads a fixed set of YANG modules over NETCONF and writes each one into the private cache as
 * a .yang file, returning the written files. addNetconf must run before update, because update
 * uses the schema helper it creates. lookup always returns an empty set.
 */
package application;

import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.cache.AbstractRule;
import com.ericsson.commonlibrary.yang.cache.CacheException;
import com.ericsson.commonlibrary.yang.cache.NetconfAccessor;
import com.ericsson.commonlibrary.yang.cache.NetconfSchemaHelper;
import com.ericsson.commonlibrary.yang.cache.RetentionPolicy;
import com.ericsson.commonlibrary.yang.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HiddenModulesRule extends AbstractRule implements NetconfAccessor {

    /**
     * Module identifiers to download, kept as the caller's own set rather than a copy.
     */
    private Set<String> items;
    /**
     * Null until addNetconf is called.
     */
    private NetconfSchemaHelper helper;

    public HiddenModulesRule(RetentionPolicy retentionPolicy,
                             Set<String> items) {
        super(retentionPolicy);
        this.items = items;
    }

    @Override
    public List<File> update(String privateCache, String sharedCache)
            throws CacheException {
        List<File> schemas = new ArrayList<>();
        // The first failed download aborts the whole update, and files written before it stay on
        // disk.
        for (String item : items) {
            try {
                String content = helper.getSchemaInternal(item, null);
                File schema = createModelFile(privateCache, item, content);
                schemas.add(schema);
            } catch (NetconfException e) {
                throw new CacheException("Unable to download model " + item, e);
            }
        }
        return schemas;
    }

    private static File createModelFile(String privateCache, String identifier,
            String content) {
        String filename = identifier + ".yang";
        // For example, item "ietf-interfaces" with cache "/c" gives "/c/ietf-interfaces.yang" on
        // Unix.
        File file = new File(privateCache + File.separator + filename);
        FileUtils.writeToFile(file, content);
        return file;
    }

    @Override
    public Set<String> lookup(String privateCache, String sharedCache,
                              List<String> items) {
        // Ignores all arguments and builds a new empty set on each call.
        return new HashSet<>();
    }

    @Override
    public Set<String> getItems() {
        return items;
    }

    @Override
    public void addNetconf(NetconfBase netconf11) {
        // Each call replaces the helper, so downloads use the most recently added session.
        helper = new NetconfSchemaHelper(netconf11);
    }

}
