/*
 * Holds several independent static entry points, each trying a NETCONF connection in a different
 * way. main goes through NetconfJcatWrapper over SSH and sends the same get twice with a pause
 * between them. mainb opens a TLS command-line session built from certificate files and sends a
 * hello. maina drives Apache SSHD directly: it opens an async netconf subsystem channel, reads the
 * greeting through read, and waits for the channel to close. send and read are the async helpers
 * that maina uses, and the schema helpers turn a connected client's YANG schemas into a managed
 * object model.
 */
package application;

import com.ericsson.commonlibrary.data.model.yang.YangManagedObjectModelDownloader;
import com.ericsson.commonlibrary.ecimcom.netconf.AutoCommitConnectNetconfClient;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.transport.ImplTlsSocket2;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ClientChannel;
import org.apache.sshd.client.channel.ClientChannelEvent;
import org.apache.sshd.client.future.ConnectFuture;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.PropertyResolverUtils;
import org.apache.sshd.common.channel.Channel;
import org.apache.sshd.common.channel.ChannelListener;
import org.apache.sshd.common.io.IoReadFuture;
import org.apache.sshd.common.io.IoWriteFuture;
import org.apache.sshd.common.util.buffer.Buffer;
import org.apache.sshd.common.util.buffer.ByteArrayBuffer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.NetconfConfiguration;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfJcatWrapper;

/**
 * Demo entry points for trying out NETCONF connections over SSH and TLS.
 */
public class DemoTestingClient 
{
    /**
     * Shared by every entry point and helper, including the static helpers send and read.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(DemoTestingClient.class);
	/**
	 * The static defaults below are not read by main, which declares locals of the same names that
	 * shadow them.
	 */
	private static AutoCommitConnectNetconfClient autoClient;
	private static String host       =  "203.0.113.1";
	private static String user       =  "simuser";
	private static String passwd     =  "changeme";
	private static String subsystem  =  "netconf";
	private static String protocol   =  "SSH";
	private static int port          =  830;
	private static int readTimeoutSec = 10;

	/**
	 * Fetches all downloadable yang-files from a traffic node.
	 * @return All yang-files in a Map with the file names as keys and file content in String format as values.
	 */
	private static Map<String,String> getSchemaInstances(AutoCommitConnectNetconfClient client){
		// Keys are the instance string plus ".yang", so a repeated instance overwrites the earlier
		// entry.
		Map<String, String> map = new HashMap<String, String>();
		List<String> instances = client.getSupportedSchemaInstances();
		for (String instance : instances) {
			LOGGER.info("Downloaded schema " + instance);
			// Splits on '@', so an instance "mod@rev" gives ["mod","rev"], and one with no '@'
			// gives a single element holding the whole string.
			String[] id_version = instance.split("@");
			map.put(instance+".yang", client.getSchema(id_version[0], id_version[0]));
		}
		return map;
	}


	/**
	 * Downloads the yang-files from the traffic node and parses them into a managed object model.
	 * @return the parsed model
	 */
	private static ManagedObjectModel downloadYangAndCreateModel(AutoCommitConnectNetconfClient client){
		YangManagedObjectModelDownloader yangMomDownloader = new YangManagedObjectModelDownloader();
		Map<String,String> schemas = null;
		schemas = getSchemaInstances(client);
		// Passes the user's home directory and the fixed name "demoYangModels" along with the
		// schema map.
		return yangMomDownloader.parseManagedObjectModel(schemas, System.getProperty("user.home"), "demoYangModels");
	}


	public static void main( String[] args )
	{

	  String host       =  "192.168.10.119";
      String user       =  "root";
      String passwd     =  "root";
      String subsystem  =  "netconf";
      String protocol   =  "SSH";
      int port = 830;
      
      NetconfJcatWrapper netconf = new NetconfJcatWrapper();
      // The constructor takes protocol, host, user, password and port in that order, and pretty
      // printing is turned off before build.
      NetconfConfiguration.NetconfConfigurationBuilder builder = new NetconfConfiguration.NetconfConfigurationBuilder(protocol, host, user, passwd, port);
      builder.setPrettyPrintEnabled(false);
      NetconfConfiguration netconfConf = builder.build();
      
      try {
        // connect must succeed before get is called; if any step throws, the catch prints the
        // trace and disconnect is not reached.
        netconf.connect(netconfConf);
        String get = "<netconf-server xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-server\"/>";
        String reply = null;
        reply = netconf.get(get);
        LOGGER.info("reply is: " + reply);
        // Waits 20000 ms so that the second, identical get runs on the same session after an idle
        // period.
        Thread.sleep(20000);
        reply = netconf.get(get);
        LOGGER.info(reply);
        netconf.disconnect();
        
      } catch (NetconfException | InterruptedException e) {
        e.printStackTrace();
      }
	}
	
	
	public static void mainb( String[] args ){

	   // Serves only as a holder, since every value reaches the CliBuilder through the getters
	   // below.
	   NetconfProperties netconfProperties = new NetconfProperties();
	   netconfProperties.setHost("192.168.10.120");
	   netconfProperties.setPort(6513);

	   netconfProperties.setUsername("root"); 
	   netconfProperties.setPassword("root");
	  
	  
	   netconfProperties.setActionNamespace("urn:com:ericsson:ecim:1.0");
	   netconfProperties.setKeepAlive(true);
	   netconfProperties.setSubsystem("netconf");
	   netconfProperties.setPrettyEnabled(false);
	   // Read timeout is 1000*100 = 100000 ms, later cast to int as the send timeout, and the
	   // connect timeout is 5000 ms.
	   netconfProperties.setReadTimeout(1000L*100);
	   netconfProperties.setConnectTimeoutMillis(1000*5);
	   netconfProperties.setKeyStorePath("C:\\cygwin\\home\\tester\\netopeer_ex_cfg\\der_crts\\client_p7b_key.pem");
	   netconfProperties.setKeyStorePassword("");
	   netconfProperties.setTrustStorePath("C:\\cygwin\\home\\tester\\netopeer_ex_cfg\\tls_certs\\ca.pem");
	   netconfProperties.setTrustStorePassword("");
	   
	   
	   CliBuilder builder = CliFactory.newBuilder();
	   builder.setImplementation(ImplTlsSocket2.class)
	     .setHost(netconfProperties.getHost())
	     .setPort(netconfProperties.getTlsPort())
	     .setUsername("tlsclient")
	     .setTlsPrivateKeyFile(new File(netconfProperties.getKeyStorePath()))
	     .setTlsPrivateKeyPassword(netconfProperties.getKeyStorePassword())
	     .setTlsCertificateFile(new File(netconfProperties.getTrustStorePath()))
	     .setTlsCertificatePassword(netconfProperties.getTrustStorePassword())
	     .setSendTimeoutMillis((int)netconfProperties.getReadTimeout())
	     .setExpectedRegexPrompt("]]>]]>");
	   
	   // The cast sits outside the try, so a builder result that is not an ExtendedCli would throw
	   // before any connection attempt.
	   ExtendedCli extendedCli = (ExtendedCli)builder.build();
	   try{
		   LOGGER.debug("ExtendedCli.connect start");
		   extendedCli.connect();
		   // Consumes the server greeting first, so the reply to the hello below is not mixed with
		   // it.
		   extendedCli.readUntilPrompt();

		   // The hello carries its own end-of-message marker, matching the expected prompt.
		   String reply = extendedCli.send("<hello xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\"></hello>]]>]]>");
		   LOGGER.info(reply);
		   
	   }catch (Exception e){
		  LOGGER.info("Could not connect", e); 
	   }

	   LOGGER.debug("Established a TLS connection towards " + netconfProperties.getHost() +":"+netconfProperties.getTlsPort());	
	}
	
	public static void maina( String[] args ){
	    SshClient client = SshClient.setUpDefaultClient();
	    // Sends a heartbeat every 1000 ms and waits up to 3000 ms for its reply.
	    PropertyResolverUtils.updateProperty(client, "heartbeat-interval", 1000);
	    PropertyResolverUtils.updateProperty(client, "heartbeat-reply-wait", 3000);
	    PropertyResolverUtils.updateProperty(client, "heartbeat-request", "keepalive@openssh.com");
	    client.start();
	    ConnectFuture connect;
	    try {
		connect = client.connect("root", "203.0.113.2", 830);

	    try{
	      // Blocks for up to 5000 ms, and on failure logs the exception and cause and ends the JVM
	      // with status 1.
	      connect.verify(5000);
	    }catch (Exception e){
	    	LOGGER.error("Exception occured: ", e);
	    	LOGGER.error("Cause="+e.getCause());
	    	System.exit(1);
	    }
	    
	    ClientSession session = connect.getSession();
	    // Unimplemented-message reports from the peer go to
	    // HandleUnimplementedSessionMessagesHandler.
	    session.setReservedSessionMessagesHandler(new HandleUnimplementedSessionMessagesHandler());
	    session.addPasswordIdentity("root");
	    // Password authentication must finish, within 5000 ms, before any channel is created.
	    session.auth().verify(5000);

	    final ClientChannel channel1;
	    channel1 = session.createSubsystemChannel("netconf");
	    // Async streaming must be chosen before open, because read and send use getAsyncOut and
	    // getAsyncIn.
	    channel1.setStreaming(ClientChannel.Streaming.Async);
	    channel1.open().verify(2000);
	    // Reads the server greeting up to the end-of-message marker before the listener is
	    // attached.
	    read(channel1);
	    
	    channel1.addChannelListener(new ChannelListener(){
			@Override
			public void channelStateChanged(Channel channel, String hint) {
				LOGGER.info("New state of channel: "+hint);
			}

			@Override
			public void channelClosed(Channel channel, Throwable reason) {
				LOGGER.info("Channel is closed for reason {}", reason);
				// The equals check confirms the closed callback refers to channel1.
				if( channel.equals(channel1) ){
					LOGGER.info("Same channel, yey!");
				}
			}	    	
		});
	
	    
		LOGGER.warn("Wait for close");
	    // A timeout of 0 means no time limit, so this blocks until the channel reports CLOSED or
	    // TIMEOUT.
	    channel1.waitFor(EnumSet.of(ClientChannelEvent.CLOSED, ClientChannelEvent.TIMEOUT), 0);
	    LOGGER.warn("session state is "+(session).getSessionState());
	    LOGGER.warn("channel state is "+(channel1).getChannelState());

	    
	    LOGGER.warn("closed now");
	    
	    try {
			// Sleeps 100000 ms after the close and then ends the JVM with status 0.
			Thread.sleep(100000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	    
	    System.exit(0);
	    
	    final ClientChannel channel2;
	    channel2 = session.createShellChannel();
	    channel2.setStreaming(ClientChannel.Streaming.Async);
	    channel2.open().verify(2000);
	    read(channel2);
    
	    send(channel2, "ls /root\n");
	    channel2.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), 0);
	    } catch (IOException e1) {
			e1.printStackTrace();
		}
	    client.stop();
	  }
	
	private static void send(ClientChannel channel, String msg) throws IOException {
		  String request = msg;
		  Buffer inbuf = new ByteArrayBuffer(1024);
		  // getBytes uses the platform default charset, and the bytes are logged in raw and
		  // compact form before writing.
		  inbuf.putRawBytes(request.getBytes());
		  LOGGER.info("Sending command: "+request);
		  LOGGER.info("cmd length="+request.getBytes().length);
		  LOGGER.info("hex_msg=");
		  LOGGER.info( Arrays.toString(request.getBytes()));
		  LOGGER.info( Arrays.toString(inbuf.getCompactData()));
		  

		  LOGGER.info(new String(inbuf.getCompactData()));
		  // The write is asynchronous, and verify waits up to 5000 ms for it, throwing if it has
		  // not completed.
		  IoWriteFuture writeFuture = channel.getAsyncIn().writeBuffer(inbuf);
		  writeFuture.verify(5000);
		  LOGGER.info("write done? " + writeFuture.isDone() + ", isWritten? " + writeFuture.isWritten());
		  LOGGER.info("exception?\n"+writeFuture.getException());
	}

	private static String read(ClientChannel channel) throws IOException {
		  // Starts at 2*1024*32 = 65536 bytes.
		  Buffer outbuf = new ByteArrayBuffer(2 * 1024 * 32);
		  String segment = "";
		  // Each read appends at the buffer's write position, and getCompactData returns all
		  // unread bytes, so segment holds the whole reply so far. The (?s) flag lets '.' cross
		  // newlines, so a multi-line reply ends the loop once it finishes with ]]>]]>.
		  do {
		    IoReadFuture readfut;
		    readfut = channel.getAsyncOut().read(outbuf);
		    LOGGER.info("wpos1="+readfut.getBuffer().wpos());
		    readfut.verify(2000);
		    LOGGER.info("read done? " + readfut.isDone());
		    byte[] bytesArray = readfut.getBuffer().getCompactData();
		    segment = new String(bytesArray);
		    LOGGER.info(segment);
			LOGGER.info("wpos2="+readfut.getBuffer().wpos()+", cap="+readfut.getBuffer().capacity());
			
		    // When no writable room is left, the content moves into a buffer twice the written
		    // size, for example 65536 written bytes into a 131072-byte buffer.
		    if( readfut.getBuffer().capacity() == 0 ){
		    	Buffer oldBuffer = readfut.getBuffer();
		    	outbuf = new ByteArrayBuffer(2*readfut.getBuffer().wpos());
		    	outbuf.putBuffer(oldBuffer);
		    }
		    
		  } while (!segment.matches("(?s)(.*)]]>]]>"));
		  LOGGER.info("reply = {}", segment);
		  return segment;
	}

	public static void maing( String [] args){
		// Logs whether the certificate file exists and what content type the platform probes for
		// it. probeContentType returns null when the type cannot be determined.
		String fileName = "C:\\cygwin\\home\\tester\\netopeer_ex_cfg\\der_crts\\client_der.crt";
		File file = new File( fileName );
		LOGGER.info("file exists? "+file.exists() );
		Path path = file.toPath();
		try {
			LOGGER.info(Files.probeContentType(path));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


}
