#!/bin/bash
# Local NETCONF server for the program's jobs and tests: Debian's netconfd (yuma123) behind OpenSSH on
# 127.0.0.1:840 and NETCONF over TLS through socat on 127.0.0.1:844 (the program's default ports), with
# action-filter.py (the YANG 1.1 <action> stand-in) in front of netconf-subsystem; and the ECIM node's
# model files (ecim/models/) over HTTPS on 127.0.0.1:443. Run as root.
# User netconf, password netconf; TLS client certificate CN=netconf. Modules: yang/*.yang (--module=).
# State (pids, logs, keys, certificates) under $NETCONF_SERVER_RUN (default: run/ beside this file):
#   tls/ca.crt, tls/client.crt, tls/client.key, tls/client.p12 (PKCS12 of the client key and
#   certificate, password netconf). Extra arguments go to netconfd. Stop with stop.sh.
set -e
D=$(cd "$(dirname "$0")" && pwd)
H=${NETCONF_SERVER_RUN:-$D/run}
SSH_PORT=840 TLS_PORT=844
S=/run/netconf-server-$SSH_PORT   # what user netconf's sessions reach: socket, filter, modules
if kill -0 "$(cat $H/netconfd.pid 2>/dev/null)" 2>/dev/null && kill -0 "$(cat $H/sshd.pid 2>/dev/null)" 2>/dev/null; then
  echo "already running: netconfd=$(cat $H/netconfd.pid) sshd=$(cat $H/sshd.pid)"; exit 0
fi
"$D/stop.sh" >/dev/null 2>&1 || true
mkdir -p $H/state $H/yang $H/tls $S/yang /run/sshd
# 1. packages
if ! dpkg -s netconfd openssh-server socat openssl python3 >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq netconfd openssh-server socat openssl python3 >/dev/null
fi
# 2. user netconf/netconf (SSH password login; also the TLS client certificate's CN)
id netconf >/dev/null 2>&1 || useradd -m -s /bin/bash netconf
echo 'netconf:netconf' | chpasswd
# 3. modules: the stand-in serves the full texts, netconfd loads copies without action statements
cp "$D/action-filter.py" $S/; rm -f $S/yang/*.yang; cp "$D"/yang/*.yang $S/yang/
# netconfd 2.13 corrupts its heap serving get-schema of ietf-netconf (it runs yuma-netconf instead): the stand-in serves it
cp /usr/share/yuma/modules/ietf/ietf-netconf@2011-06-01.yang $S/yang/ietf-netconf.yang; chmod -R a+rX $S
MODS=()
for f in "$D"/yang/*.yang; do
  /usr/bin/python3 "$D/action-filter.py" --strip "$f" $H/yang/$(basename "$f"); MODS+=(--module=$H/yang/$(basename "$f"))
done
# 4. netconfd (foreground, backgrounded here); its working folder gets backup-cfg.xml
cp "$D/startup-cfg.xml" $H/state/startup-cfg.xml
rm -f $S/ncxserver.sock
(cd $H/state && YUMA_MODPATH=$H/yang exec nohup /usr/sbin/netconfd --ncxserver-sockname=$S/ncxserver.sock \
  --startup=$H/state/startup-cfg.xml --superuser=netconf --target=running \
  --port=$SSH_PORT --port=$TLS_PORT --log=$H/netconfd.log --log-level=info "${MODS[@]}" "$@" \
  > $H/netconfd.out 2>&1) &
echo $! > $H/netconfd.pid
for i in $(seq 200); do
  [ -S $S/ncxserver.sock ] && break
  kill -0 $(cat $H/netconfd.pid) 2>/dev/null || { tail -20 $H/netconfd.log; exit 1; }; sleep 0.05
done
FILTER="/usr/bin/python3 $S/action-filter.py $S/yang /usr/sbin/netconf-subsystem"
# 5. sshd on 127.0.0.1:840, subsystem netconf -> stand-in -> netconf-subsystem -> netconfd
[ -f $H/ssh_host_ed25519_key ] || ssh-keygen -q -t ed25519 -N '' -f $H/ssh_host_ed25519_key
[ -f $H/ssh_host_rsa_key ] || ssh-keygen -q -t rsa -b 3072 -N '' -f $H/ssh_host_rsa_key
cat > $H/sshd_config <<EOF
Port $SSH_PORT
ListenAddress 127.0.0.1
HostKey $H/ssh_host_ed25519_key
HostKey $H/ssh_host_rsa_key
PidFile $H/sshd.pid
PasswordAuthentication yes
KbdInteractiveAuthentication yes
UsePAM yes
PermitRootLogin no
# the SSH-2 algorithms of the program's SSH library (trilead-ssh2) besides the current ones
KexAlgorithms +diffie-hellman-group14-sha1,diffie-hellman-group-exchange-sha1
HostKeyAlgorithms +ssh-rsa
Subsystem netconf "$FILTER --ncxserver-sockname=$SSH_PORT@$S/ncxserver.sock"
EOF
/usr/sbin/sshd -f $H/sshd_config -E $H/sshd.log
# 6. CA, server and client certificates; NETCONF over TLS on 127.0.0.1:844 (socat, client certificate required)
if [ ! -f $H/tls/client.p12 ]; then (cd $H/tls
  openssl req -x509 -newkey rsa:2048 -nodes -keyout ca.key -out ca.crt -days 3650 -subj /CN=netconf-server-ca 2>/dev/null
  openssl req -newkey rsa:2048 -nodes -keyout server.key -out server.csr -subj /CN=localhost 2>/dev/null
  printf 'subjectAltName=DNS:localhost,IP:127.0.0.1\n' > san.ext
  openssl x509 -req -in server.csr -CA ca.crt -CAkey ca.key -CAcreateserial -out server.crt -days 3650 -extfile san.ext 2>/dev/null
  openssl req -newkey rsa:2048 -nodes -keyout client.key -out client.csr -subj /CN=netconf 2>/dev/null
  openssl x509 -req -in client.csr -CA ca.crt -CAkey ca.key -CAcreateserial -out client.crt -days 3650 2>/dev/null
  cat server.crt server.key > server.pem
  openssl pkcs12 -export -inkey client.key -in client.crt -certfile ca.crt -name netconf -out client.p12 -passout pass:netconf)
fi
cat > $H/tls-subsys.sh <<EOF
#!/bin/sh
# netconf-subsystem takes the user from USER and the session addresses from SSH_CONNECTION
export USER="\${SOCAT_OPENSSL_X509_COMMONNAME:-netconf}"
export SSH_CONNECTION="\${SOCAT_PEERADDR:-127.0.0.1} \${SOCAT_PEERPORT:-0} 127.0.0.1 $TLS_PORT"
exec $FILTER --ncxserver-sockname=$TLS_PORT@$S/ncxserver.sock
EOF
chmod +x $H/tls-subsys.sh
nohup socat openssl-listen:$TLS_PORT,bind=127.0.0.1,reuseaddr,fork,cert=$H/tls/server.pem,cafile=$H/tls/ca.crt,verify=1 \
  EXEC:$H/tls-subsys.sh > $H/socat.log 2>&1 &
echo $! > $H/socat.pid
# 7. the ECIM node's model files (ecim/models/) over HTTPS on 127.0.0.1:443, where the program fetches them
nohup /usr/bin/python3 -c '
import functools, http.server, ssl, sys
server = http.server.ThreadingHTTPServer(("127.0.0.1", 443),
    functools.partial(http.server.SimpleHTTPRequestHandler, directory=sys.argv[1]))
tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER); tls.load_cert_chain(sys.argv[2])
server.socket = tls.wrap_socket(server.socket, server_side=True)
server.serve_forever()' "$D/ecim" $H/tls/server.pem > $H/https.log 2>&1 &
echo $! > $H/https.pid
for i in $(seq 200); do
  L=$(ss -ltn); up=1; for p in $SSH_PORT $TLS_PORT 443; do echo "$L" | grep -q "127.0.0.1:$p " || up=0; done
  [ $up = 1 ] && break; sleep 0.05
done
echo "NETCONF server up: ssh 127.0.0.1:$SSH_PORT, tls 127.0.0.1:$TLS_PORT, ECIM models https://127.0.0.1/models/" \
  "(netconfd=$(cat $H/netconfd.pid) sshd=$(cat $H/sshd.pid) socat=$(cat $H/socat.pid) https=$(cat $H/https.pid)); state in $H"
