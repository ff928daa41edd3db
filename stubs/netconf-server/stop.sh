#!/bin/bash
# Stops the local NETCONF server that start.sh started (https, socat, sshd, netconfd), by their pids only.
D=$(cd "$(dirname "$0")" && pwd)
H=${NETCONF_SERVER_RUN:-$D/run}
for f in https socat sshd netconfd; do
  p=$(cat $H/$f.pid 2>/dev/null) || continue
  # only a process that still runs that program (a stale pid may have been reused)
  grep -qa "${f/https/http.server}" /proc/$p/cmdline 2>/dev/null && kill "$p" && echo "stopped $f ($p)"
  for i in $(seq 50); do kill -0 "$p" 2>/dev/null || break; sleep 0.1; done
  rm -f $H/$f.pid
done
rm -f /run/netconf-server-840/ncxserver.sock
