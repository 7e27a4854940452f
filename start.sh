#!/bin/bash
# Starts the app in Robolectric (its host here) with the stand-in server: prints the texts on the screen
# and saves target/screen.png. Arguments, as `am start`: [ACTIVITY] [--es KEY VALUE | --ei KEY N | --ez KEY B]...
# e.g. ./start.sh .activity.DoVeActivity    ./start.sh .activity.max4d.XoSoMax4DActivity --es NAME "Max 4D" --es LINK http://localhost:8765/max4d
cd "$(dirname "$0")"
started=
if ! (exec 3<>/dev/tcp/localhost/8765) 2>/dev/null; then
  java stubs/ResultsServer.java 8765 > target-stub.log 2>&1 & started=$!
  for i in $(seq 50); do (exec 3<>/dev/tcp/localhost/8765) 2>/dev/null && break; sleep 0.2; done
fi
mkdir -p target && printf '%s\n' "$@" > target/start.args
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false 2>&1 \
  | grep -v 'Robolectric\] WARN\|^WARNING'
rc=${PIPESTATUS[0]}
[ -n "$started" ] && kill $started && wait $started 2>/dev/null
exit $rc
