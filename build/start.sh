#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric: the backend stand-in on a free port, the
# remote config pointed at its /config, then the launcher activity (src/test/java/start/AppStart.kt).
# Prints the texts of each screen it reaches and draws each one to target/start/*.png; the whole
# run's output (with the app's own log) goes to target/start/log.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 stubs/backend/server.py "$port" > /dev/null &
backend=$!
trap 'kill $backend' EXIT
until python3 -c "import urllib.request; urllib.request.urlopen('http://127.0.0.1:$port/config')" 2>/dev/null; do
  sleep 0.2
done
mkdir -p target/start && rm -f target/start/*.png
if ! mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dfirebase.remoteconfig.url="http://127.0.0.1:$port/config" "$@" > target/start/log.txt 2>&1; then
  tail -40 target/start/log.txt
  exit 1
fi
grep -E '^(==|   )' target/start/log.txt
