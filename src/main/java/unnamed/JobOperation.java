/*
 * Wraps a trimmer as a job step whose value is the call's reply.
 */
package unnamed;

/**
 * The "transcode" job: runs the trim and answers the output's duration in microseconds. The job is
 * unregistered when it ends, whatever the outcome.
 */
public final class JobOperation implements MediaOperation {
    public final VideoTrimmer trimmer;
    public final int id;
    public final int kind;

    public JobOperation(VideoTrimmer trimmer, int id, int kind) {
        this.trimmer = trimmer;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object run() throws Exception {
        try {
            return trimmer.trim();
        } finally {
            // Runs whether trim returns or throws, so a failed job does not stay listed under its
            // id.
            TranscodeJobs.jobs.remove(id, trimmer);
        }
    }
}
