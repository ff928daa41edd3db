/*
 * An RPC reply's ok and error flags plus its optional output.
 */
package com.ericsson.commonlibrary.yang;

import java.util.Optional;

public interface NetconfRpcReply {
	
	boolean hasError();
	
	boolean hasOk();
	
	Optional<NetconfRpcOutput> getOutput();
}
