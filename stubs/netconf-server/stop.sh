#!/bin/bash
# Stops the local NETCONF server that start.sh started (socat, sshd, netconfd), by their pids only.
D=$(cd "$(dirname "$0")" && pwd)
H=${NETCONF_SERVER_RUN:-$D/run}
for f in socat sshd netconfd; do
  p=$(cat $H/$f.pid 2>/dev/null) || continue
  kill "$p" 2>/dev/null && echo "stopped $f ($p)"
  for i in $(seq 50); do kill -0 "$p" 2>/dev/null || break; sleep 0.1; done
  rm -f $H/$f.pid
done
rm -f /run/netconf-server-840/ncxserver.sock
