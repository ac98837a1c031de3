#!/usr/bin/env bash
# Copies src/main/java to <build-dir>/staged-java, leaving out the files that the pom's
# <sources.left.out> list names (paths relative to src/main/java): both compilers read the copy.
# Usage: stage-sources.sh <basedir> <build-dir> "<list>"
set -euo pipefail
SRC=$1/src/main/java
OUT=$2/staged-java
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC/." "$OUT/"
for f in $3; do
  [ -f "$SRC/$f" ] || { echo "stage-sources: no src/main/java/$f (listed in the pom)" >&2; exit 1; }
  rm "$OUT/$f"
done
