#!/usr/bin/env bash
# Re-sorts src/pending: moves every pending file back into src/main/java (git mv), then compiles and moves each
# file that has a compile error, or uses an R.java name that has no resource, back to src/pending/java (same
# relative path), until the build compiles.
# Each pass's Maven log is kept as target/sort-pending-N.log. Usage: bash build/sort-pending.sh [max passes]
set -u
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx14g -Xss16m -XX:+UseParallelGC}"
find src/pending/java -type f 2>/dev/null | while read -r f; do
  rel=${f#src/pending/java/}
  mkdir -p "src/main/java/$(dirname "$rel")"
  git mv "$f" "src/main/java/$rel"
done
mkdir -p target
for i in $(seq 1 "${1:-40}"); do
  # The project's classes of an earlier build would satisfy references to files now pending: compile them afresh.
  rm -rf target/classes/com/brasarix target/classes/com/amplitude/ampli
  mvn -B -o compile > "target/sort-pending-$i.log" 2>&1
  if grep -q "BUILD SUCCESS" "target/sort-pending-$i.log"; then echo "pass $i: the build compiles"; exit 0; fi
  # Compile errors, and the files that the resource step names as users of an R.java name with no resource.
  files=$( (grep -oE "^\[ERROR\] $PWD/src/main/java/[^:]*\.(kt|java)" "target/sort-pending-$i.log" | sed "s#^\[ERROR\] $PWD/##"
    grep "has no resource; used by" "target/sort-pending-$i.log" | sed 's/.*used by //' | tr ',' '\n' | sed 's/^ *//' | grep "^src/main/java/") | sort -u)
  if [ -z "$files" ]; then echo "pass $i: failed outside src/main/java, see target/sort-pending-$i.log"; exit 1; fi
  for f in $files; do
    [ -f "$f" ] || continue
    rel=${f#src/main/java/}
    mkdir -p "src/pending/java/$(dirname "$rel")"
    git mv "$f" "src/pending/java/$rel"
  done
  echo "pass $i: $(echo "$files" | wc -l) files to src/pending"
done
exit 1
