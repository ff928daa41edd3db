/*
 * Manages one NETCONF session to a single host and exposes managed-object reads, edits, commit and
 * abort, and actions; the constructor picks a legacy handler or a YANG client. Each synchronized
 * public operation runs through an Operation, whose execute stops the inactivity timer, runs the
 * task, logs and prints failures instead of throwing them, and then restarts the timer. A
 * ConnectionTimer thread sleeps for the configured timeout and then disconnects while holding this
 * object's lock, unless an operation interrupted it first. Read results are echoed to the log and
 * to standard output through prettyPrint and printAttribute.
 */
package application;

import com.ericsson.commonlibrary.ecimcom.exception.NetconfProtocolException;
import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.NetconfActionReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfError;

public class NetconfSingleHostClient {

	private static final long DEFAULT_SHUTDOWN_AWAIT_TERMINATION = 10000L;

	private static final String KS_PASSWORD = "secret";

	private static final String TS_PASSWORD = "trustSecret";


	/**
	 * Handler that every operation delegates to; only the constructors assign it.
	 */
	NetconfMoHandler client;
	String host;
	private static boolean downloadMomInParallel = true;

	public enum KeyStoreType {
		PKCS12, JKS;
	};

	public enum CertificateFormat {
		PEM, PKCS12
	}

	private static final int POOL_SIZE = 3;

	private String keyStorePath = "";
	private boolean downloadMom = true;
	private Thread timeout;
	private static Logger log = LoggerFactory.getLogger(NetconfSingleHostClient.class);

	private Thread inactivityThread;
	/**
	 * Timeout in seconds, read once at construction, where zero or less turns the timer off.
	 * Properties.readProperties must have run first, because this initializer and the first
	 * constructor both read its holder.
	 */
	private int inactivityTimeout = Properties.getInactivityTimeout();

	/**
	 * @param ip
	 *            MOG ip address
	 * @param port
	 *            MOG port
	 * @param user
	 *            MOG user
	 * @param passwd
	 *            MOG password
	 */
	NetconfSingleHostClient(String ip, int port, String user, String passwd) {
		this.host = ip;
		// Properties.useLegacyClient selects which handler is created when only a password is used
		// for authentication.
		if (Properties.useLegacyClient()) {
			this.client = new NetconfMoHandlerFactory()
					.newLegacyNetconfMoHandler(ip, port, user, passwd);
		} else {
			this.client = new NetconfMoHandlerFactory().newNetconfYangClient(ip,
					port, user, passwd);
		}
	}

	NetconfSingleHostClient(String ip, int port, String keyfile,
			String cert, String passwd, String trustedCert,
			CertificateFormat format) {
		this.host = ip;

			// Certificate-based login always produces a YANG client, whatever the legacy setting.
			this.client = new NetconfMoHandlerFactory()
					.newNetconfYangClient(ip, port, keyfile, cert, passwd,
							trustedCert, format);

	}

	NetconfSingleHostClient(String ip, int port, String passwd, String cert,
			CertificateFormat format) {
		this.host = ip;

		// This variant always creates a legacy handler, even though it also takes a certificate.
		this.client = new NetconfMoHandlerFactory()
				.newLegacyNetconfMoHandler(ip, port, passwd, cert, format);
	}

	public void setDownloadMom(boolean downloadMom) {
		this.downloadMom = downloadMom;
	}

	public String getHost() {
		return host;
	}

	public void setVerbosity(boolean verbosity) {
		try {
			client.setVerbosity(verbosity);
		} catch (UnsupportedOperationException e) {
			log.debug("Verbose is not supported.", e);
		}
	}

	public void parseStructFile(File structFile) {
		client.parseStructFile(structFile);
	}

	/**
	 * Connects inside an Operation, so a failure is logged rather than thrown and the inactivity
	 * timer starts afterwards. The model is parsed only while downloadMom is true.
	 */
	public synchronized void connect() {
		Operation<Void> connect = new Operation<Void>(this) {
			@Override
			Void task() {
				client.connect();
				if (downloadMom)
					parseMom();
				return null;
			}
		};
		connect.execute();
	}

	public void parseMom() {
		client.parseModel();
	}

	public ModelWrapper getModel() {
		return client.getModel();
	}

	/**
	 * Stops the timer before closing. When ConnectionTimer calls this, it has already cleared
	 * inactivityThread, so its own thread is not interrupted. A RuntimeException from the handler
	 * is logged and printed, not rethrown.
	 */
	public synchronized void disconnect() {
		stopInactivityThread();
		try {

			if (client.isConnected()) {
				client.disconnect();
			}

		} catch (RuntimeException e) {
			log.error("Unable to disconnect '{}', due to ",
                    host, e);
			System.out.println("Error occured" + e);
		}
	}

	static void prettyPrint(ManagedObject mo) {
		prettyPrint(Arrays.asList(mo));
	}

	/**
	 * Prints each object's LDN and then its attributes, indented by two spaces; an empty list
	 * prints nothing.
	 */
	static void prettyPrint(List<ManagedObject> mos) {

		if (mos.isEmpty())
			return;

		int minDepth = StringUtils.countMatches(mos.get(0)
				.getLocalDistinguishedName(), ",") + 1;
		String indent = "";
		for (ManagedObject mo : mos) {
			log.info(mo.getLocalDistinguishedName());
			System.out.println(mo.getLocalDistinguishedName());
			for (ManagedObjectAttribute attr : mo.getAttributes()) {
				printAttribute("  ", attr, false);
			}
		}
	}

	/**
	 * isSequence drops the "name=" prefix, because sequence elements share the sequence's name,
	 * which was printed above them.
	 */
	static void printAttribute(String indentation,
			ManagedObjectAttribute attr, boolean isSequence) {
		String indent = indentation;
		if (attr instanceof ManagedObjectValueStringAttribute) {
			String name = isSequence ? "" : attr.getName() + "=";
			// Turns a newline and any tabs after it into the two characters backslash and n, so
			// "a\n\tb" prints as a\nb on one line.
			String value = attr.getValue().replaceAll("\n\t*", "\\\\n");
			log.info(indent + name + value);
			System.out.println(indent + name + value);
		} else if (attr instanceof ManagedObjectValueAttribute) {
			String name = isSequence ? "" : attr.getName() + "=";
			log.info(indent + name + attr.getValue());
			System.out.println(indent + name + attr.getValue());
		} else if (attr instanceof ManagedObjectStructAttribute) {
			log.info(indent + attr.getName());
			System.out.println(indent + attr.getName());
			for (ManagedObjectAttribute attr2 : ((ManagedObjectStructAttribute) attr)
					.getMembers()) {
				// Struct members go two spaces deeper, with newlines removed and surrounding
				// blanks trimmed.
				log.info(indent
						+ "  "
						+ attr2.getName()
						+ "="
						+ attr2.getValue().replace("\n",
								"").trim());
				System.out.println(indent
						+ "  "
						+ attr2.getName()
						+ "="
						+ attr2.getValue().replace("\n",
								"").trim());
			}
		} else if (attr instanceof ManagedObjectSequenceAttribute) {
			log.info(indent + attr.getName());
			String tmpIndent = indent;
			// On stdout the sequence name and extra indent appear only when the sequence is empty
			// or holds plain values. Struct elements go through the struct branch, which prints
			// each element's own name at the current indent. The log always gets the sequence
			// name.
			if (((ManagedObjectSequenceAttribute) attr).getSequence().isEmpty()
					|| !(((ManagedObjectSequenceAttribute) attr).getSequence()
							.get(0) instanceof ManagedObjectStructAttribute)) {
				System.out.println(indent + attr.getName());
				tmpIndent = indent + "  ";
			}
			for (ManagedObjectAttribute attr2 : ((ManagedObjectSequenceAttribute) attr)
					.getSequence()) {
				printAttribute(tmpIndent, attr2, true);
			}
		} else {
			log.info(attr + "");
			System.out.println(attr);
		}
	}

	/**
	 * 
	 * @param ldn
	 * @return ManagedObject that matches ldn
	 */
	public synchronized ManagedObject getManagedObject(final String ldn) {
		Operation<ManagedObject> get = new Operation<ManagedObject>(this) {
			@Override
			ManagedObject task() {
				ManagedObject mo = client.getManagedObject(ldn);
				prettyPrint(mo);
				return mo;
			}
		};
		return get.execute();
	}

	/**
	 * 
	 * @return root managed objects
	 */
	public synchronized ManagedObject getRootManagedObject() {
		Operation<ManagedObject> get = new Operation<ManagedObject>(this) {
			@Override
			ManagedObject task() {
				ManagedObject mo = client.getRootManagedObject();
				prettyPrint(mo);
				return mo;
			}
		};
		return get.execute();
	}

	public synchronized List<ManagedObject> getManagedObjectByMoType(final String moLdn,
			final List<String> mocs, final List<String> attributes) {
		Operation<List<ManagedObject>> get = new Operation<List<ManagedObject>>(
				this) {

			@Override
			List<ManagedObject> task() {
				List<ManagedObject> mos = client.getManagedObjectsByMoType(moLdn, mocs, attributes);
				prettyPrint(mos);
				return mos;
			}
		};
		return get.execute();
	}

	public synchronized List<ManagedObject> getSubTree(String moLdnRoot) {
		return getSubTree(moLdnRoot, true);
	}

	/**
	 * verbose=false skips printing; the one-argument overload always prints.
	 */
	public synchronized List<ManagedObject> getSubTree(final String moLdnRoot,
			final boolean verbose) {
		Operation<List<ManagedObject>> get = new Operation<List<ManagedObject>>(this) {

			@Override
			List<ManagedObject> task() {
				List<ManagedObject> mos = client.getManagedObjectTree(moLdnRoot);
				if (verbose)
					prettyPrint(mos);

				return mos;

			}
		};
		return get.execute();
	}

	public synchronized void commit() {
		Operation<Void> commit = new Operation<Void>(this) {
			@Override
			Void task() {
				client.commit();
				return null;
			}
		};
		commit.execute();

	}

	public synchronized void abort() {
		Operation<Void> abort = new Operation<Void>(this) {
			@Override
			Void task() {
				client.abort();
				return null;
			}
		};
		abort.execute();
	}

	public boolean isConnected() {
		return client.isConnected();
	}

	public synchronized void setAttributes(final String ldn,
			final List<ManagedObjectAttribute> args) {
		Operation<Void> set = new Operation<Void>(this) {
			@Override
			Void task() {
				client.setAttributes(ldn, args);
				return null;
			}
		};
		set.execute();
	}

	public synchronized void createManagedObject(final String ldn,
			final List<ManagedObjectAttribute> args) {
		Operation<Void> create = new Operation<Void>(this) {
			@Override
			Void task() {
				client.createManagedObject(ldn, args);
				return null;
			}
		};
		create.execute();
	}

	public synchronized void deleteManagedObject(final ManagedObject mo) {
		Operation<Void> delete = new Operation<Void>(this) {
			@Override
			Void task() {
				client.deleteManagedObject(mo);
				return null;
			}
		};
		delete.execute();
	}

	public synchronized void unsetAttribute(final String ldn,
			final String attribute) {
		Operation<Void> unset = new Operation<Void>(this) {
			@Override
			Void task() {
				client.unsetAttribute(ldn, attribute);
				return null;
			}
		};
		unset.execute();
	}

	public GetStrategy getGetStrategy() {
		return client.getGetStrategy();
	}

	/**
	 * The reply is checked only when the handler is a NetconfYangClient; a legacy handler's reply
	 * is not inspected.
	 */
	public synchronized void performAction(final String ldn,
										   final String action) {
		Operation<NetconfActionReply> actionTask = new Operation<NetconfActionReply>(this) {

			@Override
			NetconfActionReply task() {
				return client.performAction(ldn, action);
			}
		};

		NetconfActionReply result = actionTask.execute();
		if(client instanceof NetconfYangClient)
			((NetconfYangClient)client).evaluateActionReply(result);
	}

	public synchronized void performAction(final String ldn, final String action,
			final Map<String, String> opts) {
		Operation<NetconfActionReply> actionTask = new Operation<NetconfActionReply>(this) {

			@Override
			NetconfActionReply task() {
				// Wraps the options in a struct named after the action, one string value attribute
				// per map entry; an empty map sends a struct with no members.
				ManagedObjectStructAttribute actionStruct = new ManagedObjectStructAttribute(
						action);
				for (Map.Entry<String, String> param : opts.entrySet()) {
					actionStruct.addMember(new ManagedObjectValueAttribute(param
							.getKey(), param.getValue()));
				}
				return client.performAction(ldn, action, actionStruct);
			}
		};

		NetconfActionReply result = actionTask.execute();
		if(client instanceof NetconfYangClient)
			((NetconfYangClient)client).evaluateActionReply(result);
	}

	public void setGetStrategy(GetStrategy getStrategy) {
		client.setGetStrategy(getStrategy);
	}

	/**
	 * Stops any running timer first, so only one exists at a time. Seconds become milliseconds: a
	 * timeout of 300 sleeps 300000 ms.
	 */
	private void startInactivityTimeout() {
		stopInactivityThread();
		if (inactivityTimeout > 0) {
			log.info("Starting inactivity timeout.");
			inactivityThread = new Thread(new ConnectionTimer(this,
					inactivityTimeout * 1000), "Inactivity-Thread");
			inactivityThread.start();
		}
	}

	/**
	 * Interrupts the timer thread, and joins it only when the caller does not hold this client's
	 * lock. An interrupted timer never disconnects, so at most one timer is active at a time. The
	 * reference is cleared even if the join is interrupted.
	 */
	private void stopInactivityThread() {
		if (inactivityThread != null && inactivityThread.isAlive()) {
			log.info("Stopping inactivity timeout.");
			inactivityThread.interrupt();
			try {
				if (!Thread.holdsLock(this))
					inactivityThread.join();
			} catch (InterruptedException e) {
				log.warn("Unexpected exception.", e);
			} finally {
				inactivityThread = null;
			}
		}
	}

	/**
	 * Template for a single handler call. Subclasses supply task, and callers use only execute,
	 * which also manages the timer.
	 */
	private abstract class Operation<T> {

		NetconfSingleHostClient ncClient;

		abstract T task();

		Operation(NetconfSingleHostClient client) {
			ncClient = client;
		}

		T execute() {
			// Stopping the timer first keeps it from disconnecting while the task is talking to
			// the host.
			ncClient.stopInactivityThread();
			T t = null;
			try {
				t = task();
			} catch (NetconfProtocolException e) {
				// Only the first error's tag is checked. A "data-missing" error prints that error
				// alone; any other protocol error prints the whole exception.
				if ("data-missing".equals(((NetconfError) e.getErrors().get(0)).getErrorTag())) {
					log.error("Netconf error: ", e);
					System.out.println(""+e.getErrors().get(0));
				} else {
					log.error( "Error occured", e);
					System.out.println("Error occurred: " + e);
				}
			} catch (NetconfYangException e){
				// Walks the cause chain to the first NetconfException and prints its formatted
				// fields. If no such cause exists, the failure goes only to the log.
				Throwable t2 = e;
				log.info("ERROR: ", e);
				do {
					if(t2.getCause() == null)
						break;

					t2 = t2.getCause();
					if(t2 instanceof NetconfException){
						String error = formatError(t2);
						System.out.println("ERROR: " + error);
						break;
					}
				} while (true);
			} catch (MissingDataException e){
				log.info("ERROR:", e);
				System.out.println("ERROR: " + e.getMessage());
			} catch (RuntimeException e) {
				log.error( "Error occured", e);
				System.out.println("Error occurred: " + e);
			}finally {
				// Runs after success and after caught failures alike, so the idle countdown
				// restarts from the end of every operation.
				ncClient.startInactivityTimeout();
			}
			// Null whenever one of the catch blocks handled the failure.
			return t;
		}

		private String formatError(Throwable t2) {
			// Joins the "error-<field>: <value>" lines of the message, skipping fields without a value
			String errorList[] = t2.getMessage().replaceAll("\\s*\n\\s*]?", "").split("error-");
			StringBuilder builder = new StringBuilder(t2.getMessage().length());
			// Starts at 1 because element 0 is the text before the first "error-".
			for (int i = 1; i < errorList.length; i++) {
				if (!errorList[i].endsWith(":"))
					builder.append(" error-" + errorList[i]);
			}

			String errors = builder.toString();
			log.info(errors);
			return  errors;
		}

	}

	/**
	 * Body of the inactivity thread, which holds the client and a delay in milliseconds.
	 */
	private class ConnectionTimer implements Runnable {
		private NetconfSingleHostClient client;
		private int timeout;

		private ConnectionTimer(NetconfSingleHostClient client, int timeout) {
			this.client = client;
			this.timeout = timeout;
		}

		@Override
		public void run() {
			try {
				// An interrupt here means an operation or disconnect stopped the timer.
				Thread.sleep(timeout);
			} catch (InterruptedException e) {
				// this happens when the timer is stopped - no use logging
				// errors
				Thread.currentThread().interrupt();
				return;
			}
			// Runs on the timer thread. It waits for any synchronized operation still in
			// progress, and does not disconnect if that operation stopped this timer meanwhile.
			synchronized (client) {
				if (Thread.currentThread().isInterrupted())
					return;
				String print = "Disconnecting client '" + client.host + "'";
				log.info( print);
				// Cleared first, so disconnect does not interrupt this thread while it closes the
				// session.
				client.inactivityThread = null;
				client.disconnect();
			}
		}
	}

	/**
	 * Demo that connects to a fixed address and prints one managed object.
	 */
	public static void main(String[] args) {
		NetconfSingleHostClient shclient = new NetconfSingleHostClient("203.0.113.1",
				840, "muser", "<password>");
		shclient.connect();
		shclient.getManagedObject("ManagedElement=1,SystemFunctions=1,SysM=1,Schema=ComFm");

	}
}
